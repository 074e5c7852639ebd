// Stand-in for the RenlaRix SDK's RenlaRix.

package com.renlarix.sdk;

public class RenlaRix {}
