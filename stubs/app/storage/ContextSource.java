// Stand-in for an ad SDK's innermost storage layer (renamed app.storage.ContextSource): the context, the SDK's app
// config and its store. It reads nothing here.

package app.storage;

import android.content.Context;

import app.util.AppConfig;

public final class ContextSource<T> {
    public final Context context;
    public final AppConfig appConfig;
    public final Store store;

    public ContextSource(Context context, AppConfig appConfig, Store store) {
        this.context = context;
        this.appConfig = appConfig;
        this.store = store;
    }
}
