package ad.config;

import java.util.Arrays;

import core.Options;
import core.Parser;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import media.Flags;
import resolve.Resolver;
import sources.EmptySource;
import sources.SourceList;
import sources.SourceWrapper;

/**
 * The meaning of target depends on the method called: MediaMetadata for invoke and AdHost for create. A
 * target of the other type throws ClassCastException.
 */
public final class MediaMetadataDispatcher implements AdHost.ServiceLocatorListener, ListenerSet.Event {
    public final Object target;

    @Override
    public final void invoke(Object obj) {
        MediaMetadata metadata = (MediaMetadata) target;
        Player.Listener callback = (Player.Listener) obj;
        int flags = Flags.DEFAULT_FLAGS;
        // The metadata is passed on unchanged to the callback.
        callback.onMediaMetadataChanged(metadata);
    }

    @Override
    public final Object create() {
        AdHost adHost = (AdHost) target;
        // The list order is fixed: the parser-backed source comes first, then EmptySource.
        return new SourceList(Arrays.asList(new SourceWrapper(adHost.getOrCreate(Parser.class, new Resolver(adHost)), adHost.getOptions()), new EmptySource()), adHost.getPreferenceStore());
    }

    public MediaMetadataDispatcher(Object obj) {
        target = obj;
    }
}
