// Stand-in for the InMobi SDK's ab.

package com.inmobi.media;

public interface ab {}
