// Stand-in for the myTarget SDK's internal class r6 (its obfuscated name): a loaded native section. Callers only name
// the type.

package com.my.target;

public class r6 extends q {
}
