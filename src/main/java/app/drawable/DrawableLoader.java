/*
 * Loads a drawable resource from context2, preferring AppCompat with an optional theme wrapper and
 * falling back to ResourcesCompat with the given theme or context2's own. A missing AppCompat
 * class disables the AppCompat path for every later call.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableLoader {
    /**
     * Volatile so that turning it off after NoClassDefFoundError reaches every thread.
     */
    public static volatile boolean appCompatEnabled = true;

    public static Drawable loadDrawable(Context context, Context context2, @DrawableRes int i, @Nullable Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context2, theme)
                        : context2, i);
            }
        } catch (NoClassDefFoundError noClassDefFoundError) {
            // AppCompat is not available, so fall back to ResourcesCompat from now on
            appCompatEnabled = false;
        } catch (IllegalStateException e) {
            // Same package: the error is rethrown; for another package's context, ContextCompat
            // loads the drawable instead.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context2, i);
        } catch (Resources.NotFoundException notFoundException) {
        }
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourcesCompat.getDrawable(context2.getResources(), i, theme);
    }
}
