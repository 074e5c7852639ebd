/*
 * Hosts a player-side panel with a title, two ad slots and a container that shows one option panel
 * at a time, chosen by placementType. Clicks and panel actions post events to the
 * PlayerPumperSession presenter, which calls back through onAction. Action 1 posts a
 * DeferredAction that builds the panel from actionHandlers and slides it in, and action 2 posts an
 * AdTaskRunnable. handleAction applies a picked quality, subtitle or speed to the current playback
 * through AdPlayerManager. handleAction casts the callback to PlayerControlView, so setCallback
 * must be given that type.
 */
package app.banner2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.bidmachine.R;

import java.util.HashMap;

import app.ads.AdTaskRunnable;
import ads.view.AdCardView;
import app.ads5.AdManager;
import app.data.source.CurrentSource;
import app.data.source.SpeedLabels;
import app.data.source.StreamSource;
import app.data.source.StreamUrl;
import app.data.source.VideoQuality;
import player.controls.PlayerControlView;
import app.player.pumper.PlayerPumperSession;
import app.player.VideoPlayer2;
import app.player2.AdPlayerManager;
import app.report.view.AbstractMediaView;
import app.report.view.TitleView;
import app.runtime.MainThread2;
import app.splayer.SPlayerMngPumper;
import app.state2.Colors;
import app.ui.common.ActionHandler;
import app.ui.common.ActionListener;
import app.ui.common.PlacementType;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;
import com.google.android.exoplayer2.PlaybackParameters;

public final class BannerAdView extends ConstraintLayout implements View.OnClickListener, ActionListener, ActionHandler {
  public static final int DEFAULT_STATE;
  @PlacementType
  public int placementType = 0;
  public ConstraintLayout bannerContainer;
  public RelativeLayout adContainer;

  public AdCardView bannerConfig;
  public AdCardView mrecConfig;
  public PlayerPumperSession presenter = new PlayerPumperSession();
  /**
   * Maps placementType to the factory that builds its panel; for example 2 gives a CaptionPanel.
   * Each supplier holds this view so it can reach its context.
   */
  public HashMap<Integer, ViewSupplier> actionHandlers = new HashMap<Integer, ViewSupplier>() {{
    put(1, new ContextViewFactory(BannerAdView.this));
    put(2, new ViewFactory(BannerAdView.this));
    put(4, new ViewFactory2(BannerAdView.this));
  }};
  /**
   * The panel now in adContainer; DeferredAction replaces it, and AnimationEndListener removes it
   * and sets it to null.
   */
  public AbstractMediaView currentView;
  public TitleView titleView;
  public Listener callback;
  /**
   * Time in ms of the last accepted click, used to drop clicks that come less than 500 ms after
   * it.
   */
  public long lastClickTime = 0;
  public PlayPackage playMedia;

  static {
    DEFAULT_STATE = 0;
  }

  public BannerAdView(@NonNull Context context) {
    super(context);
    // The layout must be inflated into this view before the findViewById calls below can find its
    // children.
    LayoutInflater.from(context).inflate(2131558753, this);
    bannerContainer = findViewById(2131362117);
    bannerContainer.setBackgroundColor(Colors.BANNER_BACKGROUND);

    // Each ad scene is fetched or created and attached to its slot before loadAd is asked to fill
    // it; the mrec slot below repeats the same steps.
    bannerConfig = AdManager.getInstance()
        .getOrCreateScene(getContext(), "player_config_banner", false);
    LayoutUtils.bindScene(bannerConfig);
    LayoutUtils.setRoundedBackground(bannerConfig, Colors.BANNER_BORDER, LayoutUtils.dp(6));
    LayoutUtils.attachView(findViewById(2131361908), bannerConfig);
    AdManager.getInstance().loadAd(4, "player_config_banner");

    mrecConfig = AdManager.getInstance().getOrCreateScene(getContext(), "player_config_mrec", false);
    LayoutUtils.bindScene(mrecConfig);
    LayoutUtils.attachView(findViewById(2131361909), mrecConfig);
    AdManager.getInstance().loadAd(3, "player_config_mrec");

    titleView = new TitleView(getContext());
    LayoutUtils.setCornerBackground(titleView, Colors.TITLE_BACKGROUND, new float[]{LayoutUtils.dp(6), LayoutUtils.dp(6), 0, 0});
    LayoutUtils.attachView(findViewById(R.id.title), titleView);

    adContainer = findViewById(com.smaato.sdk.R.id.container);
    setOnClickListener(this);
    // Registers this view to receive the presenter's onAction calls.
    presenter.setListener(this);
  }

  @Override
  public final void onClick(View v) {
    // Example: with clicks at 0, 300 and 600 ms, the one at 300 is dropped and leaves
    // lastClickTime at 0, so the one at 600 passes.
    if (System.currentTimeMillis() - lastClickTime < 500) {
      return;
    }
    lastClickTime = System.currentTimeMillis();
    presenter.postEvent(2);
  }

  public void setCallback(Listener callback) {
    this.callback = callback;
  }

  @UiThread
  public void setPlayMedia(PlayPackage media) {
    this.playMedia = media;
  }

  /**
   * Applies a choice made in a panel: 1 takes an Integer quality level, 2 a CurrentSource subtitle
   * and 4 an Integer speed. Event 2 is posted first for every call, even when nothing is applied
   * because the controls, their callback or the right payload type are missing.
   */
  public final void handleAction(int actionType, Object payload) {
    presenter.postEvent(2);
    if (callback != null && ((PlayerControlView) callback).callback != null) {
      switch (actionType) {
        case 1:
          if (payload instanceof Integer) {
            AdPlayerManager interactor = AdPlayerManager.getInstance();
            StreamSource config = interactor.getVideoConfig();
            if (config == null) {
              // Without a stream source no quality has an address, so the same toast as for a
              // missing level is shown.
              LayoutUtils.showToast("There is no " + VideoQuality.qualityNames.get(payload) + " play address");
              return;
            }
            StreamUrl playUrl = config.findByLevel((int) payload);
            if (playUrl == null) {
              LayoutUtils.showToast("There is no " + VideoQuality.qualityNames.get(payload) + " play address");
              return;
            }
            // The chosen URL is written into the play package both directly and through putField,
            // then playback is restarted with it.
            SPlayerMngPumper splayer = interactor.controller;
            PlayPackage playPackage = splayer.playerManager.data.playPackage;
            playPackage.playUrl = playUrl;
            playPackage.putField(playUrl, "playUrl");
            splayer.startPlayMedia();
          }
          return;
        case 2:
          if (payload instanceof CurrentSource) {
            AdPlayerManager interactor = AdPlayerManager.getInstance();
            CurrentSource caption = (CurrentSource) payload;
            PlayPackage player = interactor.getPlayer();
            if (player != null) {
              if (caption != null) {
                // The stored caption takes the payload's values through its JSON form before the
                // player's track language is switched.
                player.caption.fromJson(caption.toJson());
              }
              interactor.controller.getPumper().setTrackLanguage(caption);
            }
          }
          return;
        case 4:
          if (payload instanceof Integer) {
            AdPlayerManager interactor = AdPlayerManager.getInstance();
            // Rates are in hundredths: for example 150 becomes a playback speed of 1.5 with pitch
            // 1.
            int rate = (int) payload;
            PlayPackage player = interactor.getPlayer();
            if (player != null) {
              // unknown rates are stored as normal speed, the player still gets the requested one
              int savedRate = !SpeedLabels.speedLabels.containsKey(rate) ? 100 : rate;
              player.speed.setValue(savedRate);
              VideoPlayer2 playerManager = interactor.controller.getPumper();
              // Without a live player only the saved speed changes.
              if (playerManager.player != null) {
                playerManager.player.setPlaybackParameters(new PlaybackParameters(rate / 100f, 1));
              }
            }
          }
      }
    }
  }

  @Override
  public final void onAction(int actionType) {
    // Both tasks are posted to the main thread rather than run inside the presenter's call.
    if (actionType == 1) {
      MainThread2.post(new DeferredAction(this, 0));
    } else if (actionType == 2) {
      MainThread2.post(new AdTaskRunnable(this, 2));
    }
  }

  /**
   * Builds the panel for one placement type; a null result leaves the banner unchanged.
   */
  public interface ViewSupplier {
    AbstractMediaView create();
  }

  /**
   * Carries no methods; handleAction and AnimationEndListener cast it to PlayerControlView.
   */
  public interface Listener {
  }
}
