// Stand-in for the myTarget SDK's internal class k (its obfuscated name): loaded ad data. Callers only name the type.

package com.my.target;

public final class k {
}
