/*
 * Builds a user agent from a fixed set of products, formatted once in the constructor. To that it
 * adds whatever is in the registry's product set at the time getUserAgent is called.
 */
package app.useragent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentImpl implements UserAgentProvider2 {

  public final String userAgent;
  public final ProductRegistry registry;

  public UserAgentImpl(Set<ProductToken> products, ProductRegistry registry) {
    this.userAgent = formatProducts(products);
    this.registry = registry;
  }

  /**
   * Joins each product as name/version with single spaces: two products give "a/1 b/2" and an
   * empty set gives an empty string. Order follows the set's iterator.
   */
  public static String formatProducts(Set<ProductToken> products) {
    StringBuilder builder = new StringBuilder();
    for (Iterator<ProductToken> it = products.iterator(); it.hasNext(); ) {
      ProductToken product = it.next();
      builder.append(product.getName()).append('/').append(product.getVersion());
      if (it.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  @Override public final String getUserAgent() {
    String formatted;
    // The registry set is iterated while holding its monitor, and its elements are treated as
    // ProductToken.
    synchronized (registry.products) {
      formatted = formatProducts(Collections.unmodifiableSet(registry.products));
    }
    // An empty registry adds nothing, so no trailing space is appended.
    if (formatted.isEmpty()) {
      return userAgent;
    } else {
      return userAgent + ' ' + formatted;
    }
  }
}
