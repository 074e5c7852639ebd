package app.reflect;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.AccessibleObject;

/**
 * {@link AccessibleHandler} for platforms with API level 9 and later, where the module system may
 * refuse the access change: Gson's helper then fails with a JsonIOException that says why.
 */
public final class ModernAccessibleHandler extends AccessibleHandler {

  @Override
  public final void makeAccessible(AccessibleObject object) {
    ReflectionHelper.makeAccessible(object);
  }
}
