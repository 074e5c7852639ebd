// Stand-in for the myTarget SDK's internal class m (its obfuscated name): the result of a section load. Callers only
// pass it along.

package com.my.target;

public class m {
}
