// Stand-in for Firebase's app and component registry (FirebaseApp with its ComponentRuntime), under
// the name the program's start-up (MainMngPumper) uses. Only the crash-report component is
// registered; nothing is sent anywhere.

package app.components;

import android.content.Context;

import app.crash.CrashComponent;

public final class ComponentRegistry {
    private static ComponentRegistry instance;

    private final CrashComponent crash = new CrashComponent();

    public static synchronized ComponentRegistry initialize(Context context) {
        if (instance == null) instance = new ComponentRegistry();
        return instance;
    }

    // Firebase initializes its default app itself at process start, so the registry is always there.
    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) instance = new ComponentRegistry();
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return type == CrashComponent.class ? (T) crash : null;
    }
}
