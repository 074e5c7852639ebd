// Stand-in for the myTarget SDK's internal class j (its obfuscated name): the settings of an ad load. Callers only name
// the type.

package com.my.target;

public final class j {
}
