// Stand-in for the myTarget SDK's internal class r9 (its obfuscated name): a loaded rewarded section. Callers only name
// the type.

package com.my.target;

public class r9 extends q {
}
