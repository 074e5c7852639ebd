// Stand-in for the InMobi SDK's ConfigStoreFactory.

package com.inmobi.media;

public class ConfigStoreFactory {}
