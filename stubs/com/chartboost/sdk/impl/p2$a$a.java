// Stand-in for the Chartboost SDK's internal class p2.a.a (named p2$a$a by the callers): a comparator source.
// Callers only name the type.

package com.chartboost.sdk.impl;

public class p2$a$a {
}
