// Stand-in for the myTarget SDK's internal class f3 (its obfuscated name): an instream research section. Callers only
// name the type.

package com.my.target;

public class f3 extends q {
}
