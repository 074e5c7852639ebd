// Stand-in for the Five SDK's b.

package com.five_corp.ad.internal.movie;

public class b {}
