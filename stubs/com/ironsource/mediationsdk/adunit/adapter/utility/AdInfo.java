// Stand-in for the ironSource SDK's AdInfo, a loaded ad's details. Callers only name the type.

package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
}
