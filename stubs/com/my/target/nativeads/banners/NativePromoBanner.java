// Stand-in for the myTarget SDK's NativePromoBanner: a native promo banner. Callers only name the type.

package com.my.target.nativeads.banners;

public final class NativePromoBanner {
}
