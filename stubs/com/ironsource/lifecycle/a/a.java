// Stand-in for the ironSource SDK's internal lifecycle timer state a in package a (its obfuscated names), read by its
// timer task: ʻ, told the value ʼʽ through its step b; ʻʼ, told through its step c; ʼ, run last. The stand-in SDK
// starts no timer, so its steps do nothing.

package com.ironsource.lifecycle.a;

public class a {
    public a ʻ;
    public Object ʼʽ;
    public a ʻʼ;
    public Runnable ʼ;

    public void b(Object value) {
    }

    public void c() {
    }
}
