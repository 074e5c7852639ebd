package app.reflect;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.JavaVersion;

/**
 * A utility class to help perform reflection tasks. The implementation is
 * picked once, based on the platform API level.
 */
public abstract class AccessibleHandler {

  /**
   * instance of this utility class.
   */
  public static final AccessibleHandler INSTANCE =
      (JavaVersion.getMajorJavaVersion() < 9) ? new AccessibleEnabler() : new ModernAccessibleHandler();

  /**
   * Setting the accessible flag in a reflected object permits sufficiently
   * privileged code to bypass default Java language access checking.
   *
   * @param object
   *          object to make this variable accessible
   */
  public abstract void makeAccessible(AccessibleObject object);
}
