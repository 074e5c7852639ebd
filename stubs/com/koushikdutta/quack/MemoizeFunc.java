// Stand-in for the Quack JavaScript engine's MemoizeFunc.

package com.koushikdutta.quack;

public interface MemoizeFunc {}
