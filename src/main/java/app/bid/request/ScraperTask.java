package app.bid.request;

import ads.view.AdCardView;
import app.ads5.AdManager;
import app.episodes.ui2.EpisodePlaceholderView;
import app.util.LayoutUtils;

/**
 * Posted work on a target, picked by kind. Kind 1 fills an episode list's ad row: the row takes
 * the ad card of its episode's scene and the card loads an MREC (type 3) ad.
 */
public final class ScraperTask implements Runnable {
    public final Object target;
    public final int kind;

    public ScraperTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            EpisodePlaceholderView view = (EpisodePlaceholderView) target;
            String scene = view.episode == null ? null : view.episode.adsScene.value;
            AdCardView card = AdManager.getInstance().getOrCreateScene(view.getContext(), scene, false);
            if (card == null) {
                return;
            }
            view.presenter = card;
            LayoutUtils.attachAd(view, card);
            AdManager.getInstance().loadAd(3, scene);
        }
    }
}
