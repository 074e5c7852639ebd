/*
 * Stores one playback record as JSON-backed fields on top of PromoSlot, stamped with its creation
 * time, and orders records by that time.
 */
package app.playback;

import org.json.JSONObject;

import app.data.source.PromoSlot;
import json.JsonValue;

public final class PlaybackRecord extends PromoSlot implements Comparable {
    public JsonValue<Long> timestamp, sid, position, duration;
    public JsonValue<Integer> seasonIndex, sourceIndex;

    public PlaybackRecord() {
        // timestamp must already exist here, so initFields has to run before this body; the record
        // then carries its creation time in milliseconds.
        long uts = System.currentTimeMillis();
        this.timestamp.setValue(uts);
    }

    // newer records come first
    @Override
    public final int compareTo(Object o) {
        PlaybackRecord other = (PlaybackRecord) o;
        // Example: this at 100 and other at 250 gives 150, so 1 is returned and this sorts after
        // the newer record.
        long timeDiff = other.timestamp.value - this.timestamp.value;
        return (timeDiff > 0L) ? 1 : (timeDiff == 0L) ? 0 : -1;
    }

    @Override
    public final void fromJson(final JSONObject json) {
        super.fromJson(json);
    }

    public final long getSid() {
        return this.sid.value;
    }

    @Override
    public final void initFields() {
        super.initFields();

        this.timestamp = new JsonValue<>(0L);
        // Each field starts at zero and is registered under a key beginning with rec_.
        putField(this.timestamp, "rec_timestamp");

        this.sid = new JsonValue<>(0L);
        putField(this.sid, "rec_sid");

        this.position = new JsonValue<>(0L);
        putField(this.position, "rec_position");

        this.duration = new JsonValue<>(0L);
        putField(this.duration, "rec_duration");

        this.seasonIndex = new JsonValue<>(0);
        putField(this.seasonIndex, "rec_seasonIndex");

        this.sourceIndex = new JsonValue<>(0);
        putField(this.sourceIndex, "rec_sourceIndex");
    }
}
