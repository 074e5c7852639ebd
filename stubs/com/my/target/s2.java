// Stand-in for the myTarget SDK's internal class s2 (its obfuscated name): a loaded instream section. Callers only name
// the type.

package com.my.target;

public class s2 extends q {
}
