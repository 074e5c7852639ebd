// Stand-in for the Chartboost SDK's internal class q1 (its obfuscated name): an internal value that callers only pass
// along.

package com.chartboost.sdk.impl;

public final class q1 {
}
