// Stand-in for the Quack JavaScript engine's QuackContext, a script context: runPostInvocation runs what waits for the
// end of a script call, and ʼʽʾˈ (obfuscated name) looks up how a Java method is exposed to script. There is no script
// engine here, so nothing waits and nothing is found (null).

package com.koushikdutta.quack;

import java.lang.reflect.Method;

public class QuackContext {
    public void runPostInvocation() {
    }

    public static Object ʼʽʾˈ(Method method) {
        return null;
    }
}
