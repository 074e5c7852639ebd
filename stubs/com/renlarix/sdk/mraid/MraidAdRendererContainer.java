// Stand-in for the RenlaRix SDK's MraidAdRendererContainer.

package com.renlarix.sdk.mraid;

public class MraidAdRendererContainer {}
