/*
 * Reflection lookups that return null or false on any failure instead of throwing.
 */
package app.util4;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@AnyThread
public final class ReflectionUtils
{
    @Nullable
    public static Object getStaticField(@NonNull Class<?> clazz, @NonNull String fieldName)
    {
        try {
            // getField finds only public fields, inherited ones included; get(null) works for
            // static fields, and an instance field throws here and yields null.
            return clazz.getField(fieldName).get(null);
        }
        catch (Throwable e) {
            return null;
        }
    }

    public static boolean classExists(@NonNull String className)
    {
        try {
            // Class.forName also initializes the class, and any error raised while loading or
            // initializing it gives false.
            return !Class.forName(className).getName().isEmpty();
        }
        catch (Throwable e) {
            return false;
        }
    }
}
