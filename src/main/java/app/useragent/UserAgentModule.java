/*
 * Builds components that supply a ProductToken, both with scope 1. createProvider wraps a fixed
 * token made from its two strings. createContextProvider declares a dependency on Context and
 * makes the token through ContextUserAgentProvider.
 */
package app.useragent;

import android.content.Context;

import app.billing.inject.ActionButton;
import app.billing.inject.Component;
import app.billing.inject.ConstantProvider;

public final class UserAgentModule {

  public static Component<?> createProvider(String comment, String version) {
    ProductTokenImpl productToken = new ProductTokenImpl(comment, version);
    Component.Builder builder = Component.builder(ProductToken.class);
    builder.scope = 1;
    builder.factory = new ConstantProvider(productToken);
    return builder.build();
  }

  public static Component<?> createContextProvider(String baseAgent, NameSource<Context> agentSource) {
    Component.Builder builder = Component.builder(ProductToken.class);
    builder.scope = 1;
    builder.dependsOn(ActionButton.keyOf(Context.class));
    builder.factory = new ContextUserAgentProvider(baseAgent, agentSource);
    return builder.build();
  }

  /**
   * Turns a Context into the string used as the second part of the token.
   */
  public interface NameSource<T> {
    String resolveName(Context context);
  }
}
