/*
 * Transition table for TouchPumper: onInit fills it with twelve register calls and one registerAll
 * call, and getSerialKey returns the class itself, so every instance gives the same key.
 */
package app.pumper;

import app.cache.StateHolder;

/**
 * State table used by {@link TouchPumper}.
 */
public final class PumperSequence extends StateHolder
{
    public PumperSequence()
    {
        super(0);
    }

    @Override
    public final void onInit()
    {
        register(0x1, 0, 0x1);
        register(0x2, 0x2, 0x1);
        register(0x3, 0x1, 0x2);
        register(0x4, 0x2, 0x5);
        register(0x5, 0x2, 0x7);
        register(0x6, 0x2, 0x9);
        register(0x7, 0x5, 0x6);
        register(0x7, 0x7, 0x8);
        register(0x7, 0x9, 0xa);
        register(0x8, 0x1, 0x3);
        register(0x8, 0x2, 0x4);
        register(0x9, 0x3, 0x1);
        // This one call passes 0x9 and 0x2 together with four values at once.
        registerAll(0x9, 0x2, new int[] { 0x4, 0x6, 0x8, 0xa });
    }

    @Override
    public final Object getSerialKey()
    {
        return PumperSequence.class;
    }
}
