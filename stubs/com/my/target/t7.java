// Stand-in for the myTarget SDK's internal class t7 (its obfuscated name): a load tracker. Callers only name the type.

package com.my.target;

public final class t7 {
}
