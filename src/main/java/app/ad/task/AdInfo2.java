/*
 * Holds one ad's identifier, title, body, image and link URLs and its AdFormat in public final
 * fields. The constructor sets them once and checks none of them, so any field may be null.
 */
package app.ad.task;

import com.google.android.gms.ads.AdFormat;

public final class AdInfo2 {

    public final String adId;
    public final String title;
    public final String body;
    public final String imageUrl;
    public final String clickUrl;
    public final String landingUrl;
    public final AdFormat format;

    public AdInfo2(String adId, String title, String body, String imageUrl, String clickUrl, String landingUrl, AdFormat format) {
        this.adId = adId;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.landingUrl = landingUrl;

        this.format = format;
    }

}
