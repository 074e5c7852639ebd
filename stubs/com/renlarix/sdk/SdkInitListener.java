// Stand-in for the RenlaRix SDK's SdkInitListener.

package com.renlarix.sdk;

public class SdkInitListener {}
