/*
 * Clones any Cloneable object by calling its clone method through reflection, since the protected
 * Object.clone cannot be called on a generic T.
 */
package app.util.clone;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CloneUtil {
    public static <T> T cloneObject(T t) throws CloneNotSupportedException {
        // Null input returns null; an object that is not Cloneable throws
        // CloneNotSupportedException.
        if (t == null) {
            return null;
        }
        if (t instanceof Cloneable) {
            Class cls = t.getClass();
            try {
                // getMethod finds only public methods, so a Cloneable class whose clone stays
                // protected ends in NoSuchMethodError.
                Method method = cls.getMethod("clone", new Class[0]);
                try {
                    return (T) method.invoke(t, new Object[0]);
                } catch (InvocationTargetException e) {
                    // A CloneNotSupportedException thrown inside clone is unwrapped and rethrown
                    // unchanged; any other exception becomes an Error carrying the cause.
                    Throwable cause = e.getCause();
                    if (cause instanceof CloneNotSupportedException) {
                        throw ((CloneNotSupportedException) cause);
                    }
                    throw new Error("Unexpected exception", cause);
                } catch (IllegalAccessException e2) {
                    throw new IllegalAccessError(e2.getMessage());
                }
            } catch (NoSuchMethodException e3) {
                throw new NoSuchMethodError(e3.getMessage());
            }
        } else {
            throw new CloneNotSupportedException();
        }
    }
}
