// Stand-in for the myTarget SDK's internal class h3 (its obfuscated name): the settings of an instream load. Callers
// only name the type.

package com.my.target;

public final class h3 {
}
