// Stand-in for the ironSource SDK's IronSourceThreadManager.

package com.ironsource.environment.thread;

public class IronSourceThreadManager {}
