package app.metrics;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import csm.CsmStore;
import sdk.SdkConfig;
import time.Clock;

/**
 * Groups five required dependencies. All fields are final and set once.
 */
public final class CacheComponents {

  @NonNull public final PushRegistry dataStore;
  @NonNull public final Clock clock;
  @NonNull public final SdkConfig config;
  @NonNull public final CsmStore csmStore;
  @NonNull public final Executor executor;

  public CacheComponents(
      @NonNull PushRegistry dataStore,
      @NonNull Clock clock,
      @NonNull SdkConfig config,
      @NonNull CsmStore csmStore,
      @NonNull Executor executor) {
    this.dataStore = dataStore;
    this.clock = clock;
    this.config = config;
    this.csmStore = csmStore;
    this.executor = executor;
  }

  /** After each bid request the metrics recorded so far go to the sending queue, off the caller's thread. */
  public void onBidRequestSent() {
    executor.execute(() -> csmStore.sendFrom(dataStore));
  }
}
