/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 refreshes an ActionBarView's buttons, and
 * any other kind saves a PrefsWriter's string list to SharedPreferences as one joined string.
 */
package app.ui5;

import android.content.SharedPreferences;

import app.prefs.PrefsWriter;

public final class TaskRunnable implements Runnable {
    
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                ((ActionBarView) target).refreshButtons();
            }
            default -> {
                PrefsWriter writer = (PrefsWriter) target;
                // The lock on writer.values stops code that locks the same list from changing it
                // mid-loop. Each value gets a trailing separator, so a and b with ',' store
                // 'a,b,'.
                synchronized (writer.values) {
                    SharedPreferences.Editor editor = writer.prefs.edit();
                    StringBuilder builder = new StringBuilder();
                    for (String value : writer.values) {
                        builder.append(value).append(writer.separator);
                    }
                    editor.putString(writer.key, builder.toString()).commit();
                }
            }
        }
    }
}
