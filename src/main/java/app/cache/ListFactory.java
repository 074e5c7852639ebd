/*
 * Supplies a fresh empty ArrayList for computeIfAbsent, giving each event its own transition list.
 */
package app.cache;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListFactory implements Function {
  @Override
  public final Object apply(Object obj) {
    return new ArrayList();
  }

}
