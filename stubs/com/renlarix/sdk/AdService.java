// Stand-in for the RenlaRix SDK's AdService.

package com.renlarix.sdk;

public class AdService {}
