// Stand-in for an ad SDK's empty source (renamed sources.EmptySource), the last of the sources of
// ad.config.MediaMetadataDispatcher.create. It gives nothing.

package sources;

public final class EmptySource {
}
