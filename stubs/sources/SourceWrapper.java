// Stand-in for an ad SDK's source over its parser and options (renamed sources.SourceWrapper), one of the sources of
// ad.config.MediaMetadataDispatcher.create. It reads nothing here.

package sources;

import core.Options;
import core.Parser;

public final class SourceWrapper {
    public final Parser parser;
    public final Options options;

    public SourceWrapper(Parser parser, Options options) {
        this.parser = parser;
        this.options = options;
    }
}
