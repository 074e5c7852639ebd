// Stand-in for the Quack JavaScript engine's QuackContext.

package com.koushikdutta.quack;

public class QuackContext {}
