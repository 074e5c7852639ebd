// Stand-in for the RenlaRix SDK's MraidAdRenderer.

package com.renlarix.sdk.mraid;

public class MraidAdRenderer {}
