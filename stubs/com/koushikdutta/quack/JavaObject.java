// Stand-in for the Quack JavaScript engine's JavaObject.

package com.koushikdutta.quack;

public class JavaObject {}
