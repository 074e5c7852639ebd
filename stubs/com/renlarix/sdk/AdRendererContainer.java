// Stand-in for the RenlaRix SDK's AdRendererContainer.

package com.renlarix.sdk;

public class AdRendererContainer {}
