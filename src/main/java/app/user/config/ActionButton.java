package app.user.config;

import android.media.AudioManager;

import java.util.Arrays;
import java.util.List;

import json.JsonModel;
import json.JsonValue;

/** One audio stream's volume and limits as VolumePumper last read them from the AudioManager. */
public final class ActionButton extends JsonModel {
    public JsonValue<Integer> stream;
    public JsonValue<Integer> minVolume;
    public JsonValue<Integer> maxVolume;
    public JsonValue<Integer> volume;

    public ActionButton(int stream) {
        this.stream.setValue(stream);
    }

    @Override
    public void initFields() {
        putField(stream = new JsonValue<>(-1), "stream");
        putField(minVolume = new JsonValue<>(0), "min");
        putField(maxVolume = new JsonValue<>(0), "max");
        putField(volume = new JsonValue<>(0), "volume");
    }

    public final int getMinVolume() {
        return minVolume.value;
    }

    /** The stream's name (AudioStreamNames) and its volume, for the log. */
    public final String getVolumeNumber() {
        return new AudioStreamNames().get(stream.value) + " " + volume.value;
    }

    /** The volume as a percent of the stream's range; 0 while the range is unknown. */
    public final int getProgress() {
        int range = maxVolume.value - minVolume.value;
        return range <= 0 ? 0 : (volume.value - minVolume.value) * 100 / range;
    }

    /** The streams VolumePumper tracks. */
    public static final class Streams {
        public static final List<Integer> ids = Arrays.asList(AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_SYSTEM,
                AudioManager.STREAM_RING, AudioManager.STREAM_MUSIC, AudioManager.STREAM_ALARM, AudioManager.STREAM_NOTIFICATION);
    }
}
