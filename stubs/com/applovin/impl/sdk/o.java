// Stand-in for the AppLovin SDK's internal SDK core o (its obfuscated name). Callers only pass it along.

package com.applovin.impl.sdk;

public final class o {
}
