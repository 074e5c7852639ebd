// Stand-in for the Ogury SDK's jq.

package com.ogury.ed.internal;

public class jq {}
