/*
 * Copies the builder's fields once at construction, so later changes to the Builder's ints do not
 * reach an existing config, while channel shares the builder's ServiceRoute reference.
 */
package app.bridge;

import app.device2.ServiceRoute;

/**
 * Immutable transport settings, filled in from a {@link Builder}.
 */
public final class TransportConfig {
   public static final class Builder {
      public ServiceRoute channel;
      public int retries;
      public int timeout;
   }
   public final ServiceRoute channel;
   public final int timeout;
   public final int retries;
    
   public TransportConfig(final Builder builder) {
      channel = builder.channel;
      timeout = builder.timeout;
      retries = builder.retries;
   }
}
