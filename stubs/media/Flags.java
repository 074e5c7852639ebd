// Stand-in for the media library class (renamed media.Flags) whose default flags the program's copy of a player
// event (ad.config.MediaMetadataDispatcher.invoke) reads before it calls the listener.

package media;

public final class Flags {
    public static final int DEFAULT_FLAGS = 0;
}
