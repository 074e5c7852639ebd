// Stand-in for the Facebook SDK's GraphRequest.

package com.facebook;

public class GraphRequest {}
