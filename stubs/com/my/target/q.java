// Stand-in for the myTarget SDK's internal class q (its obfuscated name): a loaded ad section, the base of its banner,
// instream, native and rewarded sections. Callers only name the type.

package com.my.target;

public class q {
}
