// Stand-in for an ad SDK's registry (renamed components.Registry) that its container shares: the context and executor
// it is built on. It registers nothing here.

package components;

import android.content.Context;

import java.util.concurrent.Executor;

public final class Registry {
    public final Context context;
    public final Executor executor;

    public Registry(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }
}
