/*
 * A list of seven fixed permission keys, in insertion order; SettingsConfig keeps only permissions
 * whose key appears here.
 */
package app.user.config;

import java.util.ArrayList;

public final class AdTypeList extends ArrayList<String> {

    public AdTypeList() {
        this.add("ads_rv");
        this.add("ads_in");
        this.add("video_hd");
        this.add("video_sd");
        this.add("video_vip");
        this.add("video_dl");
        this.add("video_cast");
    }

}
