package app.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * specific implementation of {@link AccessibleHandler} for platforms with API level < 9.
 * Setting the accessible flag in a reflected object permits sufficiently
 * privileged code to bypass default Java language access checking.
 */
public final class AccessibleEnabler extends AccessibleHandler {

  @Override
  public final void makeAccessible(AccessibleObject object) {
    // Throws SecurityException if a security manager denies the access change; the flag is never
    // reset here.
    object.setAccessible(true);
  }
}
