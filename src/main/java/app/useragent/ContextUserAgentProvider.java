/*
 * Factory for a token that needs a Context. On each provide call it asks the resolver for the
 * Context, lets agentSource turn it into a string, and builds a ProductTokenImpl pairing baseAgent
 * with that string.
 */
package app.useragent;

import android.content.Context;

import app.billing.inject.Provider;
import app.billing.inject.Resolver;

public final class ContextUserAgentProvider implements Provider {

  public final String baseAgent;
  public final UserAgentModule.NameSource<Context> agentSource;

  public ContextUserAgentProvider(String baseAgent, UserAgentModule.NameSource<Context> agentSource) {
    this.baseAgent = baseAgent;
    this.agentSource = agentSource;
  }

  @Override public final Object provide(Resolver injector) {
    return new ProductTokenImpl(baseAgent, agentSource.resolveName(injector.getInstance(Context.class)));
  }
}
