// Stand-in for the Smaato SDK's BannerCsmAdLoader: its custom-event ad loader; it loads no ad.
package com.smaato.sdk.banner.model.csm;

import java.util.Map;

public class BannerCsmAdLoader {
    public static void ʻ(String string, Map map) { }
}
