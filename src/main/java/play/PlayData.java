package play;

import app.data.source.Episode;
import app.data.source.PromoSlot;
import app.data.source.StreamSource;
import app.user.config.PlayPackage;

/**
 * What the player session is playing: the card or package asked for, the package fetched for it,
 * the episode chosen, that episode's sources and the play package built from them.
 */
public final class PlayData {
    public long cardId;
    public long packageId;
    public long selectedSourceId;
    public Episode selectedEpisode;
    public PromoSlot packageInfo;
    public StreamSource source;
    public PlayPackage playPackage;
    // A package fetched for another version than this one is dropped; 0 takes any.
    public long expectedVersion;
}
