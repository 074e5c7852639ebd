// Stand-in for the Smaato SDK's BannerViewModel: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void ʼʾ(Consumer consumer, BannerView bannerView) { }
}
