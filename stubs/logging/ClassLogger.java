// Stand-in for the Kochava SDK's class logger (ClassLoggerApi), under the name the callers use: one logger per SDK
// module and class. Warnings go to the device log only.

package logging;

import android.util.Log;

public final class ClassLogger {
    public final String module;
    public final String name;

    public ClassLogger(String module, String name) {
        this.module = module;
        this.name = name;
    }

    public void warn(Object message) {
        Log.w("Kochava/" + module, name + ": " + message);
    }

    public void error(Object message) {
        Log.e("Kochava/" + module, name + ": " + message);
    }
}
