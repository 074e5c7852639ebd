/*
 * A constraint-layout overlay that inflates the player metadata layout, wires a back button and
 * title, and creates four item buttons whose view types are the BUTTON_ constants. Each item
 * button reports its type back to onItemClick. The media item given to setPlayMedia and the
 * fullscreen flag are kept in fields and drawn by updateUi, which also runs whenever the view
 * becomes visible. Nothing is drawn until a media item has been set. Button actions reach the
 * player by casting down the callback chain in getControlListener to a PlayerActions. The title
 * and play/pause icon are read from the AdPlayerManager singleton.
 */
package app.player.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.bidmachine.R;

import app.user.config.PlayPackage;

import app.data.source.PromoSlot;
import app.data.source.Episode;

import app.video.VideoPage;

import app.ui.items.BaseItemView;

import app.analytics.events.PageEvents;
import app.download.logging.AppLogger;
import app.analytics.events.PageEvents;

import app.player.actions.PlayerActions;

import app.util.LayoutUtils;

import app.player2.AdPlayerManager;


import videoview.VideoPlayerView2;

/**
 * Player control panel
 *
 */
public final class PlayerControlView extends ConstraintLayout implements View.OnClickListener, BaseItemView.ClickListener {

    // view types passed to the item view factory and reported back in onItemClick
    private static final int BUTTON_PREVIOUS = 3;
    private static final int BUTTON_PLAY = 4;
    private static final int BUTTON_NEXT = 5;
    private static final int BUTTON_LOCK = 6;

    /**
     * For any button action to reach the player this must be a player.controls.PlayerControlView,
     * because getControlListener and the play branch cast it to that type.
     */
    @Nullable
    public Callback callback;
    /**
     * Stays null until setPlayMedia gets a non-null item; while it is null, updateUi returns early
     * and the info panel stays hidden.
     */
    @Nullable
    public PlayPackage mediaItem;
    /**
     * Epoch millis of the last accepted onClick, used to drop clicks that arrive within 500 ms of
     * it.
     */
    public long lastClickTime = 0L;
    public TextView titleView;
    public BaseItemView playPauseButton;
    /**
     * When true, updateUi puts the slot name in front of the episode label.
     */
    public boolean fullscreen;
    public View infoPanel;
    public BaseItemView lockButton;
    public BaseItemView nextButton;
    public BaseItemView previousButton;
    public ImageView backButton;

    public PlayerControlView(@NonNull Context context) {
        super(context);
        // Inflating into this view itself is what lets the findViewById calls below find children
        // of the layout.
        LayoutInflater.from(context).inflate(R.layout.view_vp2_player_metadata_layout, this);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(this);
        titleView = findViewById(R.id.title);

        infoPanel = findViewById(R.id.overlayContent);
        infoPanel.setVisibility(GONE);

        // The type passed here is the value onItemClick later receives, which is how the four
        // buttons are told apart.
        previousButton = BaseItemView.ItemViewFactory.create(BUTTON_PREVIOUS, getContext());
        previousButton.setImageSourceId(R.drawable.ic_vp2_prev);
        previousButton.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.previousBtn), previousButton);

        playPauseButton = BaseItemView.ItemViewFactory.create(BUTTON_PLAY, getContext());
        playPauseButton.setCallback(this);
        playPauseButton.setImageSourceId(R.drawable.ic_vp2_play);
        LayoutUtils.bindView(findViewById(R.id.playBtn), playPauseButton);

        nextButton = BaseItemView.ItemViewFactory.create(BUTTON_NEXT, getContext());
        nextButton.setImageSourceId(R.drawable.ic_vp2_next);
        nextButton.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.nextBtn), nextButton);

        lockButton = BaseItemView.ItemViewFactory.create(BUTTON_LOCK, getContext());
        lockButton.setImageSourceId(R.drawable.ic_vp2_lock);
        lockButton.setCallback(this);
        LayoutUtils.bindView(findViewById(R.id.lockBtn), lockButton);
    }

    @Override
    public final void onClick(View v) {
        // Only accepted clicks update the timestamp. For example, clicks at 1000, 1300 and 1600
        // ms: 1300 is dropped, but 1600 is kept because it is measured from 1000.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
        // The item's JSON and play URL are logged only when an item is set; the same sink then
        // goes to the page click event.
        if (mediaItem != null) {
            logSink.logDebug(mediaItem.toJsonString());
            logSink.logVerbose(mediaItem.getPlayUrl());
        }

        if (v == backButton) {
            PageEvents.logPageClick(this, "player$back", logSink);

            PlayerActions controlListener = getControlListener();
            if (controlListener != null) {
                // The reference can yield null; in that case the back click does nothing beyond
                // logging.
                VideoPage host = controlListener.listenerRef.get();
                if (host != null) {
                    // leave fullscreen first, otherwise close the player
                    if (controlListener.visible) {
                        controlListener.setVisible(false);
                    } else {
                        host.onBackPressed();
                    }
                }
            }
        }
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Refreshing on show picks up any media or fullscreen change made while the view was
        // hidden.
        if (visibility == VISIBLE) {
            updateUi();
        }
    }

    public void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    @UiThread
    public void setFullscreen(boolean bool) {
        this.fullscreen = bool;

        updateUi();
    }

    @UiThread
    public void setPlayMedia(@Nullable PlayPackage mediaItem) {
        // A null item is ignored, so the previous item stays and the view cannot be cleared this
        // way.
        if (mediaItem == null) {
            return;
        }
        this.mediaItem = mediaItem;

        updateUi();
    }

    public final void updateUi() {
        if (mediaItem == null) {
            return;
        }

        infoPanel.setVisibility(View.VISIBLE);

        // update play/pause button
        boolean isCurrentPlaying = AdPlayerManager.getInstance().getCurrentPosition() == 0;
        playPauseButton.setImageSourceId(isCurrentPlaying ? R.drawable.ic_vp2_play : R.drawable.ic_vp2_pause);

        // update title
        String titleText = "";
        // The title comes from the manager's slot, not from mediaItem; with no slot it stays the
        // empty string.
        PromoSlot adConfig = AdPlayerManager.getInstance().getAdConfig();
        if (adConfig != null) {
            titleText = adConfig.getName();
            // For type 1 with an episode, season index 2 and source index 5 give "S2E5:" plus the
            // episode title. In fullscreen the slot name and a space go in front; otherwise the
            // label replaces the slot name.
            if (adConfig.getType() == 1) {
                Episode episode = AdPlayerManager.getInstance().getPlaybackState();
                if (episode != null) {
                    String appendTitle = "S" + episode.getSeasonIndex() + "E" + episode.getSourceIndex() + ":" + episode.title.value;
                    if (fullscreen) {
                        appendTitle = titleText + " " + appendTitle;
                    }
                    titleText = appendTitle;
                }
            }
        }
        titleView.setText(titleText);
    }

    @Nullable
    private PlayerActions getControlListener() {
        if (callback == null) {
            return null;
        }
        // Requires the callback to be a player.controls.PlayerControlView whose listener is a VideoPlayerView2; any
        // other type throws ClassCastException.
        player.controls.PlayerControlView.ControlListener listener = ((player.controls.PlayerControlView) callback).callback;
        if (listener == null) {
            return null;
        }
        // Returns null when the VideoPlayerView2's callback is null, and throws if that callback
        // is not a PlayerActions.
        return (PlayerActions) ((VideoPlayerView2) listener).callback;
    }

    @Override
    public final void onItemClick(int viewType) {
        // Hides the controls before starting a cast.
        if (viewType == BUTTON_PREVIOUS) {
            PlayerActions controlListener = getControlListener();
            if (controlListener != null) {
                controlListener.setVisible(false);
                controlListener.startCast();
            }
        } else if (viewType == BUTTON_PLAY) {
            if (callback != null && ((player.controls.PlayerControlView) callback).callback != null) {
                // Position zero picks mode 4 and any other position picks mode 0. The mode is set
                // only when the callback chain exists, but updateUi below always runs.
                int resizeMode = AdPlayerManager.getInstance().getCurrentPosition() == 0 ?
                        /* MODE_ZOOM */ 4 : /* MODE_FIT */ 0;
                AdPlayerManager.getInstance().setResizeMode(resizeMode);
            }
            // update ui immediate
            updateUi();

        } else if (viewType == BUTTON_NEXT) {
            PlayerActions controlListener = getControlListener();
            if (controlListener != null) {
                // Does nothing when the chain does not lead to a PlayerActions.
                controlListener.sendFeedback();
            }
        } else if (viewType == BUTTON_LOCK) {
            PlayerActions controlListener = getControlListener();
            if (controlListener != null) {
                controlListener.share();
            }
        }
    }

    /**
     * Has no methods; an implementation is still usable only if it is a
     * player.controls.PlayerControlView.
     */
    public interface Callback {
    }
}
