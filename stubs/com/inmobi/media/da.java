// Stand-in for the InMobi SDK's da.

package com.inmobi.media;

public class da {}
