/*
 * Keeps a single process-wide instance that creates and tracks ad card views per scene tag and
 * picks which full-screen ad source to show. Scene cards live in the registry map behind its lock.
 * loadAd attaches an MREC or banner view to a card's viewer, and destroyScene removes and detaches
 * it. Full-screen shows pass through isFullReady, which enforces a configured gap since
 * lastShowMillis and refuses while any adapter or loader reports status 5 or 6. showAd then posts
 * to the interstitial manager (lock) or the loader group (placements) and bumps the matching
 * counter, which showByWeight reads to alternate between them.
 */
package app.ads5;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

import android.support.v4.media.u2bb_2;
import android.support.v4.media.u2bbu2bc_2;
import android.support.v4.media.u2bcu2bd_2;

import ads.state.AdUnitConfig;
import ads.view.AdCardView;
import ads.view.AdViewer;
import ads.manager.AdsManager;
import app.ads6.AdProvider;
import app.ads6.BannerView2;
import app.ads6.MrecView;
import app.runtime.PlayerStates;
import app.ads.core.BannerAd;
import app.ads.core.InterstitialAd2;
import ads.registry.SceneRegistry;
import lantedor.AdsLantedor;
import ads.group.PlayerAdsGroup;
import app.settings.SettingsStore;


public final class AdManager extends PlayerStates {
    /**
     * Volatile so the unsynchronized read in getInstance sees a fully constructed instance
     * published under the class lock.
     */
    public static volatile AdManager instance;
    public PlayerAdsGroup scenes;
    public AdsLantedor placements;
    public AdsManager lock;
    public SceneRegistry registry;
    /**
     * The two weights scale the opposing counters in showByWeight, which replaces a zero weight
     * with 1 so a missing weight never zeroes a product.
     */
    public int rewardWeight = 0;
    /**
     * Incremented each time showAd posts a show to placements.
     */
    public int rewardCount = 0;
    public int interWeight = 0;
    /**
     * Incremented each time showAd posts a show to lock.
     */
    public int interCount = 0;
    /**
     * Wall-clock time of the last showAd pass that got through isFullReady; starting at 0 makes
     * the first gap check see a very large elapsed time.
     */
    public long lastShowMillis = 0;

    public AdManager() {
        scenes = new PlayerAdsGroup();
        placements = new AdsLantedor();
        lock = new AdsManager();
        registry = new SceneRegistry();
    }

    /**
     * The fast path reads the volatile field once into a local, and only a null result takes the
     * class lock, where the field is checked again so concurrent first callers create only one
     * instance.
     */
    public static AdManager getInstance() {
        AdManager current = AdManager.instance;
        if (current != null) {
            return current;
        } else {
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                }
                return AdManager.instance;
            }
        }
    }

    /**
     * Binds the placement config for the given type to the card registered under sceneTag and, if
     * that card's viewer has no ad view yet, builds one; a missing tag, card or config ends the
     * call with no change.
     */
    public final void loadAd(@AdUnitConfig.AdType int type, String sceneTag) {
        SceneRegistry registry = this.registry;
        if (sceneTag == null || sceneTag.isEmpty()) {
            return;
        }
        AdCardView card;
        AdUnitConfig unit;
        // Both lookups share one lock hold so card and config are read together, and the lock is
        // released before any view work.
        registry.lock.writeLock().lock();
        card = registry.scenes.get(sceneTag);
        unit = registry.placements.get(type);
        registry.lock.writeLock().unlock();

        if (unit == null) {
            return;
        }
        if (card == null) {
            return;
        }

        // Assigned before the adView check, so a repeat call still updates the card's config even
        // though no new view is made.
        card.unit = unit;

        AdViewer viewer = card.viewer;
        Context context = card.getContext();
        String sceneTag1 = card.scene;
        // The viewer lock is held from the null check to the final assignments so two callers
        // cannot both create a view; every return path below releases it first.
        viewer.lock.writeLock().lock();
        if (viewer.adView != null) {
            viewer.lock.writeLock().unlock();
            return;
        }
        AdProvider provider;
        MaxAdView view = null;

        if (context != null) {
            // Type 3 gets an MREC view, type 4 a banner view
            if (unit.getType() == 3) {
                MrecView mrec = new MrecView(sceneTag1, unit.getUnitId(), context);
                view = mrec;
                provider = mrec;
            }
            else if (unit.getType() == 4) {
                BannerView2 banr = new BannerView2(sceneTag1, unit.getUnitId(), context);
                view = banr;
                provider = banr;
            }
            else {
                provider = null;
            }
        }
        else {
            provider = null;
        }
        // A null context or any type other than 3 or 4 leaves view null, so nothing is attached
        // and a later call can try again.
        if (view == null) {
            viewer.lock.writeLock().unlock();
            return;
        }
        viewer.adView = view;

        // provider is the same object as view here, so it is non-null whenever this line runs.
        provider.setCallback(viewer);
        viewer.scene = sceneTag1;
        viewer.config = unit;
        viewer.getState().tag = sceneTag1;
        viewer.lock.writeLock().unlock();
        // Called after unlocking, so checkReady runs without the viewer write lock held.
        viewer.checkReady();
    }

    /**
     * Unregisters the card for sceneTag, detaches it from its parent view and posts event 12 to
     * its viewer; an unknown, null or empty tag does nothing.
     */
    public final void destroyScene(String sceneTag) {
        SceneRegistry registry = this.registry;
        if (sceneTag == null || sceneTag.isEmpty()) {
            return;
        }
        AdCardView card = null;
        registry.lock.writeLock().lock();
        card = registry.scenes.get(sceneTag);
        if (card != null) {
            registry.scenes.remove(sceneTag);
        }
        registry.lock.writeLock().unlock();

        // Detaching and posting happen outside the registry lock, on the card already taken out of
        // the map.
        if (card != null) {
            // Remove from parent if attached
            if (card.getParent() instanceof ViewGroup) {
                ((ViewGroup) card.getParent()).removeView(card);
            }

            card.viewer.postEvent(12);
        }
    }

    /**
     * Returns the card for sceneTag, creating and registering one on first use; inPager is applied
     * only at creation, and a null or empty tag returns null without touching the registry.
     */
    public final AdCardView getOrCreateScene(Context context, String sceneTag, boolean inPager) {
        SceneRegistry registry = this.registry;
        AdCardView card = null;
        if (sceneTag != null && !sceneTag.isEmpty()) {
            registry.lock.writeLock().lock();
            card = registry.scenes.get(sceneTag);
            if (card == null) {
                card = new AdCardView(context);
                card.setScene(sceneTag);
                card.setInPager(inPager);
                // Lookup and insert share one write-lock hold, so two callers with the same new
                // tag get the same card.
                registry.scenes.put(sceneTag, card);
            }
            registry.lock.writeLock().unlock();
        }
        return card;
    }

    /**
     * Picks the source whose show count is lower relative to its weight. Example with both weights
     * 1: rewardCount 2 and interCount 3 give scrMult 2 and ratMult 3, so type 1 is shown; equal
     * products, or no interstitial shows yet, pick type 2.
     */
    public final void showByWeight(String placement, boolean isUserPremium) {
        if (this.rewardWeight == 0)
            this.rewardWeight = 1;
        if (this.interWeight == 0)
            this.interWeight = 1;
        // Each counter is scaled by the opposite weight, so comparing the products compares
        // rewardCount/rewardWeight with interCount/interWeight without division.
        int scrMult = rewardCount * interWeight;
        int ratMult = interCount * rewardWeight;
        if (ratMult <= 0) {
            showAd(2, placement, isUserPremium);
        } else if (scrMult <= 0) {
            showAd(1, placement, isUserPremium);
        } else if (scrMult < ratMult) {
            showAd(1, placement, isUserPremium);
        } else {
            showAd(2, placement, isUserPremium);
        }
        // Logs the weights and both counters after the choice; showAd may still have refused the
        // show.
        u2bb_2.ʽ("AdsMng ", u2bcu2bd_2.ʻ("showByWeight: ").append(rewardWeight).append("/").append(interWeight).append(" reward:").append(rewardCount)
                .append(" inter:").append(interCount).toString(), 0);
    }

    public final void addListener(PlayerCallback listener) {
        this.placements.addListener(listener);
        this.lock.addListener(listener);
    }

    /**
     * True only when the configured interval has passed since lastShowMillis, at least one source
     * has a ready ad, and no interstitial adapter or loader reports status 5 or 6.
     */
    public final boolean isFullReady(boolean isUserPremium) {
        // The setting is multiplied by 1000 to compare with milliseconds, and integer division
        // truncates toward zero: with a 30 interval and 29500 ms elapsed, remains is 500 / 1000 =
        // 0, which already counts as ready.
        int remains = (int) ((SettingsStore.getShared().load().ads.fullReadyInterval.value * 1000L
                - (System.currentTimeMillis() - lastShowMillis)) / 1000L);
        u2bb_2.ʽ("AdsMng ", u2bbu2bc_2.ʼ("isFullReady remains: ", remains), 0);
        if (remains <= 0) {
            if (lock.hasReadyAd(isUserPremium) || placements.hasReadyLoader(isUserPremium)) {
                boolean state = false;
                // Each loop stops at the first entry in status 5 or 6, leaving state true so the
                // method returns false.
                for (InterstitialAd2 ad: lock.adapters.values()) {
                    state = ((ad.controller.getStatus()==5) || (ad.controller.getStatus()==6));
                    if (state) break;
                }
                if (!state) {
                    for (BannerAd ad: placements.loaders.values()) {
                        state = ((ad.controller.getStatus()==5) || (ad.controller.getStatus()==6));
                        if (state) break;
                    }
                }
                if (!state) return true;
            }
        }
        return false;
    }

    /**
     * Shows a full-screen ad from whichever source is ready and credits the matching counter;
     * lastShowMillis is reset whenever type is 1 or 2 and isFullReady passed, even if no branch
     * posted a show, while any other type does nothing.
     */
    public final void showAd(@AdUnitConfig.AdType int type, String placement, boolean isUserPremium) {
        if (!isFullReady(isUserPremium))
            return;
        // Type 2 tries the interstitial manager first, type 1 the rewarded one
        if (type == 2) {
            // The first two checks pass false rather than isUserPremium, so a source ready under
            // false wins before the isUserPremium checks run.
            if (lock.hasReadyAd(false)) {
                lock.placementId = placement;
                lock.postEvent(5);
                interCount++;

            } else if (placements.hasReadyLoader(false)) {
                placements.placement = placement;
                placements.postEvent(5);
                rewardCount++;

            } else if (lock.hasReadyAd(isUserPremium)) {
                lock.placementId = placement;
                lock.postEvent(5);
                interCount++;

            } else if (placements.hasReadyLoader(isUserPremium)) {
                placements.placement = placement;
                placements.postEvent(5);
                rewardCount++;

            }
            this.lastShowMillis = System.currentTimeMillis();
        }
        else if (type == 1) {
            // Type 1 checks placements before lock, the reverse of type 2.
            if (placements.hasReadyLoader(isUserPremium)) {
                placements.placement = placement;
                placements.postEvent(5);
                rewardCount++;

            } else if (lock.hasReadyAd(isUserPremium)) {
                lock.placementId = placement;
                lock.postEvent(5);
                interCount++;

            } else if (placements.hasReadyLoader(isUserPremium)) {
                placements.placement = placement;
                placements.postEvent(5);
                rewardCount++;

            } else if (lock.hasReadyAd(isUserPremium)) {
                lock.placementId = placement;
                lock.postEvent(5);
                interCount++;

            }
            this.lastShowMillis = System.currentTimeMillis();
        }

    }

    /**
     * Only the card under the fixed tag "player_ads_banner" lets the banner go; no card, no effect.
     */
    public final void notifyBanner(app.player.view.BannerView2 state) {
        SceneRegistry registry = this.registry;
        AdCardView card = null;
        // Only a read lock is taken because the map is only read here, unlike the other methods,
        // which take the write lock.
        registry.lock.readLock().lock();
        card = registry.scenes.get("player_ads_banner");
        registry.lock.readLock().unlock();
        if (card != null)
            card.viewer.removeListener(state);
    }
}
