// Stand-in for an ad SDK's source list (renamed sources.SourceList) over its sources, in order, and its preference
// store (ad.config.MediaMetadataDispatcher.create). It reads nothing here.

package sources;

import java.util.List;

import preferences.PreferenceStore;

public final class SourceList {
    public final List<Object> sources;
    public final PreferenceStore preferences;

    public SourceList(List<Object> sources, PreferenceStore preferences) {
        this.sources = sources;
        this.preferences = preferences;
    }
}
