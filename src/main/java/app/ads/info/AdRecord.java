/*
 * Holds one immutable log entry with a priority from 2 to 6, a scene, a name and an optional
 * extra. toString renders it as one line and uses LogWriter.format for the level.
 */
package app.ads.info;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

/**[日志记录]*/
@AnyThread
public final class AdRecord {
    /**[日志级别]*/
    @IntRange(from = 2L, to = 6L)
    public final int version;
    /**[类标识]必须的 非空*/
    @Size(max = 10L)
    public final String tag;
    /**[场景]必须的 非空*/
    @Size(max = 13L)
    public final String scene;
    /**[名称]必须的 非空*/
    public final String name;
    /**[备注]可选的 可以空*/
    public final String extra;

    public AdRecord(@IntRange(from = 2L, to = 6L) int version,
                    @NonNull @Size(max = 13L) String scene,
                    @NonNull String name,
                    @Nullable String extra) {
        super();
        this.version = version;
        // The tag is not a constructor argument, so every record gets this same value.
        this.tag     = "KVA";
        this.scene   = scene;
        this.name    = name;
        this.extra   = extra;
    }

    @Override
    public final String toString() {
        // Yields level/tag/scene: name: extra; a null extra appears as the text null, because
        // StringBuilder appends it that way.
        return new StringBuilder().append(LogWriter.format(version, false))
               .append("/")
               .append(tag)
               .append("/")
               .append(scene)
               .append(": ")
               .append(name)
               .append(": ")
               .append(extra)
               .toString();
    }
}
