/*
 * Describes a playable package: ids, type, title, a main stream URL, a list of URLs, a caption, a
 * speed and extras. It can be filled from JSON through its registered fields, or from values
 * through the second constructor.
 */
package app.user.config;

import media.download.DownloadTask;
import java.util.ArrayList;
import json.JsonModel;
import json.JsonValue;
import app.data.source.CurrentSource;
import app.data.source.SourceAnnotations;
import app.data.source.SpeedLabels;
import app.data.source.StreamUrl;

public final class PlayPackage extends JsonModel {

    public JsonValue<Long> packageId;
    public JsonValue<Integer> packageType;
    public JsonValue<Long> sourceId;
    public JsonValue<String> title;
    public StreamUrl playUrl;
    public ArrayList playUrls;
    public CurrentSource caption;
    public JsonValue<Integer> speed;
    public ArrayList extras;

    public PlayPackage() {
    }

    /**
     * Unboxes the Long held in sourceId.
     */
    public final long getSourceId() {
        return sourceId.value.longValue();
    }

    public final String getPlayUrl() {
        return playUrl.getUrlString();
    }

    @Override
    public final JsonValue createWrapper(Object o) {
        // playUrls elements become DownloadTask and extras elements become CurrentSource; anything
        // else gets null.
        return o == playUrls ? new DownloadTask() : o == extras ? new CurrentSource() : null;
    }

    @Override public final void initFields() {
        // One boxed zero is shared as the default for both packageId and sourceId.
        Long zero;
        putField(packageId = new JsonValue<>(zero = 0L), "packageId");
        putField(packageType = new JsonValue<>(-1), "packageType");
        putField(sourceId = new JsonValue<>(zero), "sourceId");
        putField(title = new JsonValue<>(""), "title");
        putField(playUrl = new StreamUrl(), "playUrl");
        putField(playUrls = new ArrayList(), "playUrls");
        putField(caption = new CurrentSource(), "caption");
        putField(speed = new JsonValue<>(100), "speed");
        // extras is not registered with putField, so it is filled only by the second constructor.
        extras = new ArrayList();
    }

    /**
     * Sets values on the JsonValue objects already created in initFields, so they stay registered
     * under their keys. playUrl is the exception: the caller's object replaces it and is then
     * registered again under "playUrl".
     */
    public PlayPackage(long packageId,
                       @SourceAnnotations.Type int packageType,
                       long sourceId,
                       String title,
                       StreamUrl url,
                       ArrayList urls,
                       CurrentSource caption,
                       ArrayList extras,
                       @SpeedLabels int speed) {
        this.packageId.setValue(packageId);
        this.packageType.setValue(packageType);
        this.sourceId.setValue(sourceId);
        this.title.setValue(title);
        this.playUrl = url;
        this.putField(this.playUrl, "playUrl");
        // Clears first, so that passing null urls leaves the list empty.
        this.playUrls.clear();

        if (urls != null) this.playUrls.addAll(urls);

        // The caller's caption is copied into the existing caption through a JSON round trip
        // rather than stored itself. A null caption keeps the defaults.
        if (caption != null) this.caption.fromJson(caption.toJson());

        // Unsupported speeds fall back to 100
        speed = !SpeedLabels.speedLabels.containsKey(Integer.valueOf(speed)) ? 100 : speed;
        this.speed.setValue(speed);
        this.extras.clear();

        if (extras != null) this.extras.addAll(extras);
    }

}
