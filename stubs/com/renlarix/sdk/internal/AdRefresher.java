// Stand-in for the RenlaRix SDK's AdRefresher.

package com.renlarix.sdk.internal;

public class AdRefresher {}
