/*
 * Keeps a lock-guarded cache of bid slots keyed by cache id and answers ad-unit bid requests
 * either from that cache or from the network. loadBid resolves an ad unit to a cache id through
 * slotFetcher. It then either takes a slot from the cache with consumeSlot or starts a request,
 * and responses come back through callbacks that write into the cache with storeSlots. isThrottled
 * gates new requests with the nextAllowedTime timestamp and with cached no-bids, so a no-bid
 * blocks requests for its id while it stays cached. Every read or write of slotCache happens
 * inside synchronized(cacheLock), and slotStorage is told of each slot added to or removed from
 * the cache.
 */
package ad.config;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.criteo.publisher.context.ContextData;
import com.criteo.publisher.model.AdUnit;
import com.criteo.publisher.model.CdbRequest;
import com.criteo.publisher.model.CdbResponseSlot;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import ad.cache.SlotCache;
import app.metrics.CacheComponents;
import app.bid.BidListener;
import app.cdb.DecoderInput;
import app.cdb.PromoSlot;
import logging.Logger2;
import logging.LoggerFactory;
import ad.logging.SessionTracker;
import ad.model.CdbClient;
import ad.model.SlotFetcher;
import ad.network.CdbLoader;
import ad.network.RequestQueue;
import ad.stats.StatsCollector;

public final class BidLoader {

  @NonNull
  public final Logger2 logger = LoggerFactory.getLogger(BidLoader.class);

  /**
   * Shared slot cache keyed by DecoderInput; every access in this class is made while holding
   * cacheLock.
   */
  @NonNull
  @GuardedBy("cacheLock")
  public final SlotCache slotCache;

  /**
   * Monitor for slotCache; Java monitors are reentrant, so loadBid can hold it while calling
   * consumeSlot and isThrottled, which take it again.
   */
  public final Object cacheLock = new Object();

  @NonNull
  public final CdbClient cdbClient;

  @NonNull
  public final TimeSource clock;

  @NonNull
  public final SlotFetcher slotFetcher;

  @NonNull
  public final RequestQueue requestQueue;

  @NonNull
  public final CdbLoader cdbLoader;

  /**
   * Notified through onSlotLoaded for each slot added to the cache and through onSlotReceived for
   * each slot removed from it.
   */
  @NonNull
  public final BidListener slotStorage;

  @NonNull
  public final CacheComponents eventDispatcher;

  @NonNull
  public final SessionTracker sessionTracker;

  @NonNull
  public final StatsCollector statsCollector;

  /**
   * Earliest clock.now() value at which requests may go out again; at its initial 0 the time gate
   * is open, so only a cached no-bid can throttle.
   */
  public final AtomicLong nextAllowedTime = new AtomicLong(0);

  public BidLoader(@NonNull SlotCache slotCache,
      @NonNull CdbClient cdbClient,
      @NonNull TimeSource clock,
      @NonNull SlotFetcher slotFetcher,
      @NonNull RequestQueue requestQueue,
      @NonNull CdbLoader cdbLoader,
      @NonNull BidListener slotStorage,
      @NonNull CacheComponents eventDispatcher,
      @NonNull SessionTracker sessionTracker,
      @NonNull StatsCollector statsCollector) {

    this.slotCache = slotCache;
    this.cdbClient = cdbClient;
    this.clock = clock;
    this.slotFetcher = slotFetcher;
    this.requestQueue = requestQueue;
    this.cdbLoader = cdbLoader;
    this.slotStorage = slotStorage;
    this.eventDispatcher = eventDispatcher;
    this.sessionTracker = sessionTracker;
    this.statsCollector = statsCollector;
  }

  /**
   * Hands out the cached slot for cacheId at most once. A slot that is not a no-bid is removed and
   * reported to slotStorage even when ʻʼ(clock) is true, but it is returned only when ʻʼ(clock) is
   * false. A no-bid stays cached and yields null, as does a missing entry.
   */
  public final CdbResponseSlot consumeSlot(@NonNull DecoderInput cacheId) {
    synchronized (cacheLock) {
      CdbResponseSlot slot = slotCache.getSlot(cacheId);

      if (slot != null) {
        boolean isNoBid = isNoBid(slot);
        boolean isTtlExpired = slot.ʻʼ(clock);

        // Any slot that is not a no-bid leaves the cache once looked up
        if (!isNoBid) {
          slotCache.removeSlot(cacheId);
          slotStorage.onSlotReceived(cacheId, slot);
        }

        if (!isNoBid && !isTtlExpired) {
          return slot;
        }
      }

      return null;
    }
  }

  /**
   * Check if the given slot is a no-bid: a positive TTL, no price and not yet expired.
   */
  public final boolean isNoBid(@Nullable CdbResponseSlot slot) {
    if (slot == null) {
      return false;
    }

    // A null price counts as 0.0. For example, ʼʾ 60, price null and ʻʼ(clock) false gives true,
    // while any price above zero gives false.
    return slot.ʼʾ > 0 && (slot.ʼ() == null ? 0.0 : slot.ʼ().doubleValue()) == 0.0 && !slot.ʻʼ(clock);
  }

  /**
   * Merges response slots into the cache, replacing any existing entry for the same key unless
   * that entry is a no-bid; each accepted slot is reported to slotStorage after it is added.
   */
  public final void storeSlots(@NonNull List<CdbResponseSlot> slots) {
    synchronized (cacheLock) {
      for (CdbResponseSlot slot : slots) {
        DecoderInput slotId = slotCache.keyOf(slot);
        CdbResponseSlot cachedSlot = slotCache.getSlot(slotId);

        // a cached no-bid is not replaced
        if (isNoBid(cachedSlot)) {
          continue;
        }

        // Discard slots that fail the slot's own check
        if (!slot.ʽ()) {
          continue;
        }

        // a slot with a price but without TTL gets a default TTL
        if ((slot.ʼ() == null ? 0.0 : slot.ʼ().doubleValue()) > 0.0 && slot.ʼʾ == 0) {
          slot.ʼʾ = 900;
        }

        slotCache.addSlot(slotCache.keyOf(slot), slot);
        slotStorage.onSlotLoaded(slot);
      }
    }
  }

  @Nullable
  @VisibleForTesting
  public final DecoderInput getCacheId(@Nullable AdUnit adUnit) {
    List<List<DecoderInput>> cacheIds = slotFetcher.fetch(Collections.singletonList(adUnit));

    if (cacheIds.isEmpty() || cacheIds.get(0).isEmpty()) {
      return null;
    } else {
      return cacheIds.get(0).get(0);
    }
  }

  /**
   * A null ad unit, a disabled setting or a missing cache id reports onFailure at once. Throttled
   * and uncached paths report one outcome directly, while a started network load leaves the
   * outcome to CdbResponseCallback.
   */
  public final void loadBid(@Nullable AdUnit adUnit, @NonNull ContextData contextData, @NonNull SlotListener slotListener) {
    if (adUnit == null) {
      slotListener.onFailure();
      return;
    }

    // Only an explicit Boolean.FALSE selects this uncached path, and a null setting falls through
    // to the cached path below. Likewise, getCdbDisabled counts as disabled only when it is
    // Boolean.TRUE.
    if (FALSE.equals(cdbClient.config.getCacheEnabled())) {
      if (!TRUE.equals(cdbClient.config.getCdbDisabled())) {
        DecoderInput cacheId = getCacheId(adUnit);
        CdbResponseSlot slot = null;

        if (cacheId != null) {
          synchronized (cacheLock) {
            boolean throttled = isThrottled(cacheId);

            if (!throttled) {
              // The request goes through requestQueue, and its slots reach the cache through
              // BidRequestCallback and storeSlots. consumeSlot below reads whatever the cache
              // holds when it runs.
              fetchSlots(Collections.singletonList(cacheId), contextData);
            }

            slot = consumeSlot(cacheId);
          }
        }

        if (slot != null) {
          slotListener.onSlotLoaded(slot);
        } else {
          slotListener.onFailure();
        }
      } else {
        slotListener.onFailure();
      }

      return;
    }

    if (!TRUE.equals(cdbClient.config.getCdbDisabled())) {
      DecoderInput cacheId = getCacheId(adUnit);

      if (cacheId == null) {
        slotListener.onFailure();
      } else {
        // Holding cacheLock across the purge, the throttle check and the consume-or-load step
        // keeps other threads from changing this id's entry in between.
        synchronized (cacheLock) {
          // Clean expired slots from cache
          synchronized (cacheLock) {
            CdbResponseSlot cdbSlot = slotCache.getSlot(cacheId);

            // An entry for which ʻʼ(clock) is true is dropped and reported to slotStorage, so
            // consumeSlot below never sees it.
            if ((cdbSlot != null) && cdbSlot.ʻʼ(clock)) {
              slotCache.removeSlot(cacheId);
              slotStorage.onSlotReceived(cacheId, cdbSlot);
            }
          }

          boolean throttled = isThrottled(cacheId);

          if (throttled) {
            CdbResponseSlot slot = consumeSlot(cacheId);

            if (slot != null) {
              // The ad is already in cache
              slotListener.onSlotLoaded(slot);
            } else {
              // Throttled and nothing usable in cache
              slotListener.onFailure();
            }
          } else {
            // Not throttled: a fresh bid is requested
            cdbLoader.load(cacheId, contextData, new CdbResponseCallback(
                    slotListener,
                    slotStorage,
                    BidLoader.this,
                    cacheId,
                    statsCollector));
          }

          // Called after both the throttled branch and the load branch, still under cacheLock.
          eventDispatcher.onBidRequestSent();
          sessionTracker.flush();
        }
      }
    } else {
      slotListener.onFailure();
    }
  }

  /**
   * Queues a single request covering all the given ids unless CDB is disabled (Boolean.TRUE only);
   * BidRequestCallback then stores the response slots in the cache.
   */
  public final void fetchSlots(@NonNull List<DecoderInput> cacheIds, @NonNull ContextData contextData) {
    if (TRUE.equals(cdbClient.config.getCdbDisabled())) {
      return;
    }
    BidRequestCallback callback = new BidRequestCallback();
    requestQueue.load(cacheIds, contextData, callback);
    eventDispatcher.onBidRequestSent();
    sessionTracker.flush();
  }

  /**
   * A cache id is throttled while the clock is before nextAllowedTime or while its cached slot is a no-bid.
   */
  public final boolean isThrottled(@NonNull DecoderInput cacheId) {
    // check the time gate
    if (nextAllowedTime.get() > clock.now()) {
      // Equal values do not throttle: with nextAllowedTime 5000 and now 5000, the check falls
      // through to the no-bid test.
      return true;
    }

    // The time gate reads the atomic without the lock; only the cache lookup needs cacheLock.
    synchronized (cacheLock) {
      // check if NoBid
      return isNoBid(slotCache.getSlot(cacheId));
    }
  }

  /**
   * Request callback that writes each response into this loader's cache before the shared
   * BidCallback_ handling.
   */
  public final class BidRequestCallback extends BidCallback_ {

    public BidRequestCallback() {
      super(slotStorage, BidLoader.this, statsCollector);
    }

    @Override
    public void onRequestFinished(@NonNull CdbRequest request, @NonNull PromoSlot result) {
      // Store slot in the cache
      storeSlots(result.slots);
      // Runs after storeSlots, so the cache is already updated when the base handling runs.
      super.onRequestFinished(request, result);
    }
  }
}
