/*
 * Maps Android AudioManager stream constants, plus the extra key -1, to short names. As with any
 * HashMap, looking up a stream not listed here returns null.
 */
package app.user.config;

import android.media.AudioManager;
import java.util.HashMap;

public final class AudioStreamNames extends HashMap<Integer, String> {

    public AudioStreamNames() {
        this.put(-1, "def");
        this.put(AudioManager.STREAM_VOICE_CALL, "call");
        this.put(AudioManager.STREAM_SYSTEM, "system");
        this.put(AudioManager.STREAM_RING, "ring");
        this.put(AudioManager.STREAM_MUSIC, "music");
        this.put(AudioManager.STREAM_ALARM, "alarm");
        this.put(AudioManager.STREAM_NOTIFICATION, "notify");
    }

}
