// Stand-in for the Smaato SDK's BannerCsmAdLoader.
package com.smaato.sdk.banner.model.csm;

import java.util.Map;

public class BannerCsmAdLoader {
    public static void ʻ(String string, Map map) { }
}
