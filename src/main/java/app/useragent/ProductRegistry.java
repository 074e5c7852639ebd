/*
 * Holds a shared set of products; UserAgentImpl locks this set while reading it.
 */
package app.useragent;

import java.util.HashSet;

public final class ProductRegistry {
  public static volatile ProductRegistry instance;

  public final HashSet products = new HashSet<>();
}
