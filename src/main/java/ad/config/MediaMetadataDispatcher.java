package ad.config;

import java.util.Arrays;

import core.Options;
import core.Parser;
import listeners.ReceiverRegistry;
import media.Flags;
import media.MediaSession;
import media.Metadata;
import resolve.Resolver;
import sources.EmptySource;
import sources.SourceList;
import sources.SourceWrapper;

/**
 * The meaning of target depends on the method called: Metadata for invoke and AdHost for create. A
 * target of the other type throws ClassCastException.
 */
public final class MediaMetadataDispatcher implements AdHost.ServiceLocatorListener, ReceiverRegistry.ReceiverCallback {
    public final Object target;

    @Override
    public final void invoke(Object obj) {
        Metadata metadata = (Metadata) target;
        MediaSession.Callback callback = (MediaSession.Callback) obj;
        int flags = Flags.DEFAULT_FLAGS;
        // The metadata is passed on unchanged to the callback.
        callback.onMediaMetadataChanged(metadata);
    }

    @Override
    public final Object create() {
        AdHost adHost = (AdHost) target;
        // The list order is fixed: the parser-backed source comes first, then EmptySource.
        return new SourceList(Arrays.asList(new SourceWrapper((Parser) adHost.get(Parser.class, new Resolver(adHost)), adHost.getOptions()), new EmptySource()), adHost.getPreferenceStore());
    }

    public MediaMetadataDispatcher(Object obj) {
        target = obj;
    }
}
