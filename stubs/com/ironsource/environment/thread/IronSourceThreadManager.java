// Stand-in for the ironSource SDK's IronSourceThreadManager, a Kotlin object: callers only read its INSTANCE.

package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();

    private IronSourceThreadManager() {
    }
}
