// Stand-in for the Smaato SDK's BannerView: a type the app only casts to or passes on.
package com.smaato.sdk.banner.widget;

public class BannerView {
}
