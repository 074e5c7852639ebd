// Stand-in for the myTarget SDK's internal class s (its obfuscated name): a loaded response. Callers only name the
// type.

package com.my.target;

public final class s {
}
