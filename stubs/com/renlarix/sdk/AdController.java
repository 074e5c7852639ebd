// Stand-in for the RenlaRix SDK's AdController.

package com.renlarix.sdk;

public class AdController {}
