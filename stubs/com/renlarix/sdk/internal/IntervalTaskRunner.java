// Stand-in for the RenlaRix SDK's IntervalTaskRunner.

package com.renlarix.sdk.internal;

public class IntervalTaskRunner {}
