// Stand-in for the Quack JavaScript engine's MemoizeFunc: a value worked out once and cached.

package com.koushikdutta.quack;

public interface MemoizeFunc {
    Object process();
}
