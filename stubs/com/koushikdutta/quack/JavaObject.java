// Stand-in for the Quack JavaScript engine's JavaObject, a Java object seen from script: its cached lookups ʻ (a
// constructor for arguments), ʼ (a member of a class by name) and ʽ (methods by name), under their obfuscated names.
// There is no script engine here, so no Java object is ever exposed to script and the lookups find nothing (null).

package com.koushikdutta.quack;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class JavaObject {
    public static Object ʻ(Constructor[] constructors, ArrayList arguments) {
        return null;
    }

    public static Object ʼ(JavaObject object, Class type, String name) {
        return null;
    }

    public static Object ʽ(Method[] methods, String name) {
        return null;
    }
}
