/*
 * Implements the player's bottom control strip. It inflates a layout, wires the play, next,
 * rewind, forward, repeat and caption buttons plus three menu item views, and turns taps and
 * seek-bar drags into calls on the player and on the shared PromoSlot held by AdPlayerManager.
 * Player actions go through the Callback, cast to PlayerControlView, whose listener is cast to
 * VideoPlayerView2. Rewind, forward and repeat toggles change PromoSlot mode values, report them
 * via trackMark and redraw via updateIcons. Menu taps reconfigure and notify the
 * PlayerControlView's overlay panel.
 */
package app.player.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.connectsdk.R;

import java.util.Collections;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

import app.analytics.events.PageEvents;

import app.api.CardApi;

import app.data.source.PromoSlot;

import app.download.logging.AppLogger;

import app.player.actions.PlayerActions;

import app.player2.AdPlayerManager;

import app.runtime.MainThread2;

import app.ui.items.BaseItemView;

import app.user.config.PlayPackage;

import app.util2.LogUtil;

import app.banner2.BannerAdView;

import player.controls.PlayerControlView;


import videoview.VideoPlayerView2;

import app.util.LayoutUtils;

public final class PlayerControlBar extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, BaseItemView.ClickListener {
    /**
     * Time in milliseconds of the last click that onClick accepted; used to drop rapid repeat
     * taps.
     */
    public long lastClickTime = 0;
    public TextView currentTimeText;
    public TextView durationText;
    public ImageView playButton;
    public ImageView nextButton;
    public ImageView forwardButton;
    public ImageView rewindButton;
    public ImageView repeatButton;
    public ImageView captionButton;
    public BaseItemView qualityMenu;
    public BaseItemView captionMenu;
    public BaseItemView speedMenu;
    public SeekBar seekBar;
    /**
     * True between the start and end of a touch drag on the seek bar.
     */
    public boolean isSeeking = false;
    public Callback callback;
    /**
     * Set by setPlayMedia and read by onItemClick to tag analytics with the media id and title;
     * stays null until a non-null package is passed in.
     */
    public PlayPackage playPackage;

    public PlayerControlBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.player_control_bar, this);
        playButton = findViewById(R.id.play_pause_button2);
        playButton.setOnClickListener(this);
        nextButton = findViewById(R.id.next_button);
        nextButton.setOnClickListener(this);
        // Next stays hidden until setPlayMedia finds a PromoSlot with more than one episode.
        nextButton.setVisibility(View.GONE);
        rewindButton = findViewById(R.id.left_button);
        rewindButton.setOnClickListener(this);
        // Rewind, forward and repeat are hidden here and shown only by setFullscreen(true).
        rewindButton.setVisibility(View.GONE);
        forwardButton = findViewById(R.id.right_button);
        forwardButton.setOnClickListener(this);
        forwardButton.setVisibility(View.GONE);
        repeatButton = findViewById(R.id.repeat_button);
        repeatButton.setOnClickListener(this);
        repeatButton.setVisibility(View.GONE);
        currentTimeText = findViewById(R.id.current_time);
        durationText = findViewById(R.id.duration);
        captionButton = findViewById(R.id.caption_button);
        captionButton.setOnClickListener(this);

        // menu types: 1 = quality, 2 = caption, 7 = speed
        qualityMenu = BaseItemView.ItemViewFactory.create(1, getContext());
        qualityMenu.setVisibility(View.GONE);
        qualityMenu.setCallback(this);
        // Each menu is created hidden and placed into its own container from the inflated layout;
        // setFullscreen later shows them.
        LayoutUtils.attachTo(findViewById(R.id.player_quality_menu_container), qualityMenu);

        captionMenu = BaseItemView.ItemViewFactory.create(2, getContext());
        captionMenu.setVisibility(View.GONE);
        captionMenu.setCallback(this);
        LayoutUtils.attachTo(findViewById(R.id.player_caption_menu_container), captionMenu);

        speedMenu = BaseItemView.ItemViewFactory.create(7, getContext());
        speedMenu.setVisibility(View.GONE);
        speedMenu.setCallback(this);
        LayoutUtils.attachTo(findViewById(R.id.player_speed_menu_container), speedMenu);

        seekBar = findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Drops a click less than 500 ms after the last accepted one, and only accepted clicks
        // move the mark. With an accepted tap at 1000, a tap at 1400 is ignored, 1499 is ignored,
        // and 1500 passes.
        if (now - lastClickTime < 500) {
            return;
        }
        lastClickTime = now;

        // Read once per click. When it is null, the rewind, forward and repeat branches are
        // skipped and the click does nothing.
        PromoSlot promo = AdPlayerManager.getInstance().getAdConfig();

        if (v == playButton) {
            if (callback != null) {
                // Assumes the Callback is a PlayerControlView and its listener a VideoPlayerView2;
                // any other type makes these casts throw ClassCastException.
                PlayerControlView.ControlListener listener = ((PlayerControlView) callback).callback;
                if (listener != null) {
                    ((VideoPlayerView2) listener).togglePlayback();
                }
            }
        }else if (v == nextButton) {
            if (callback != null) {
                PlayerControlView.ControlListener listener = ((PlayerControlView) callback).callback;
                if (listener != null) {
                    VideoPlayerView2 playerView = (VideoPlayerView2) listener;
                    // The package id and title are read before selectNextSource runs.
                    PlayPackage playPackage = AdPlayerManager.getInstance().getPlayer();
                    AppLogger.AppLogSink dataInfo = new AppLogger.AppLogSink();
                    if (playPackage != null) {
                        dataInfo.setMediaId(playPackage.packageId.value);
                        dataInfo.setMediaTitle(playPackage.title.value);
                    }
                    PageEvents.logPageClick(playerView, "player$next", dataInfo);
                    AdPlayerManager.getInstance().controller.selectNextSource();
                }
            }
        } else if (v == rewindButton && promo != null) {
            // mode 10 on, 0 off; 11 is logged when it is switched off
            if (promo.mode != null) {
                // Rewind and forward share one mode value, so switching one on replaces the other.
                // For example, with mode 20, tapping rewind sets 10 and logs 10; tapping again
                // sets 0 and logs 11, and updateIcons then shows both unselected.
                if (promo.mode.getMode() != 10) {
                    promo.mode.setMode(10);
                    trackMark(10);
                } else {
                    promo.mode.setMode(0);
                    trackMark(11);
                }
                updateIcons();
            }
        } else if (v == forwardButton && promo != null) {
            // mode 20 on, 0 off; 21 is logged when it is switched off
            if (promo.mode != null) {
                if (promo.mode.getMode() != 20){
                    promo.mode.setMode(20);
                    trackMark(20);
                }else {
                    promo.mode.setMode(0);
                    trackMark(21);
                }
                updateIcons();
            }
        } else if (v == repeatButton && promo != null) {
            // repeat 30 on, 0 off; 31 is logged when it is switched off
            if (promo.mode != null) {
                // Repeat lives in the separate repeatMode value, so it can be on together with
                // rewind or forward.
                if (promo.mode.repeatMode.value.intValue() == 30) {
                    promo.mode.repeatMode.setValue(0);
                    trackMark(31);
                } else {
                    promo.mode.repeatMode.setValue(30);
                    trackMark(30);
                }
                updateIcons();
            }
        } else if (v == captionButton) {
            if (callback != null) {
                PlayerControlView.ControlListener listener = ((PlayerControlView) callback).callback;
                if (listener != null) {
                    VideoPlayerView2.Callback hostCallback = ((VideoPlayerView2) listener).callback;
                    if (hostCallback != null) {
                        PlayerActions host = (PlayerActions) hostCallback;
                        // Runs on the main thread. The new visibility is the opposite of the
                        // player view's fullscreen flag, read when the runnable executes rather
                        // than at click time.
                        MainThread2.post(() -> host.setVisible(!((VideoPlayerView2) listener).fullscreen));
                    }
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only logs; the position is applied once in onStopTrackingTouch, not on every progress
        // step.
        log("onProgressChanged i=" + i + " b=" + b);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        log("onStartTrackingTouch");
        isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        log("onStopTrackingTouch");
        // Cleared before any early return below, so an unknown duration still ends the drag state.
        isSeeking = false;
        if (callback != null) {
            int i = seekBar.getProgress();
            PlayerControlView.ControlListener listener = ((PlayerControlView) callback).callback;
            if (listener != null) {
                VideoPlayerView2 playerView = (VideoPlayerView2) listener;
                AdPlayerManager manager = AdPlayerManager.getInstance();
                PlayPackage playPackage = AdPlayerManager.getInstance().getPlayer();
                // i 是0-100的进度，需要转换为实际位置
                ExoPlayer player = manager.controller.getPumper().player;
                // A null player gives duration 0, so the seek goes to position 0. An unknown
                // duration (C.TIME_UNSET) returns without seeking or logging.
                long duration = player == null ? 0 : player.getDuration();
                if (duration == C.TIME_UNSET) return;
                // Multiplies before dividing, in long arithmetic. For example, a duration of
                // 240000 ms at progress 25 gives 240000 * 25 / 100 = 60000 ms.
                long position = duration * i / 100;
                manager.controller.getPumper().setPosition(position);
                AppLogger.AppLogSink dataInfo = new AppLogger.AppLogSink();
                if (playPackage != null) {
                    dataInfo.setMediaId(playPackage.packageId.value);
                    dataInfo.setMediaTitle(playPackage.title.value);
                    // The target seek position in milliseconds is sent in the data-usage field.
                    dataInfo.setDataUsage(position);
                }
                PageEvents.logPageClick(playerView, "player$seek", dataInfo);
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @UiThread
    public void setFullscreen(boolean fullscreen) {
        // Rewind, forward, repeat and all three menus are visible only in fullscreen; the caption
        // button swaps between two drawables.
        rewindButton.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        forwardButton.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        repeatButton.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        captionButton.setImageResource(fullscreen ? R.drawable.toogle_close_btn : R.drawable.toogle_open_btn);
        captionMenu.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        qualityMenu.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        speedMenu.setVisibility(fullscreen ? View.VISIBLE : View.GONE);

        // Called last so the newly shown buttons reflect the current PromoSlot modes.
        updateIcons();
    }

    public void setPlayMedia(PlayPackage playPackage) {
        // A null package is ignored and the previous one is kept.
        if (playPackage == null) return;
        this.playPackage = playPackage;
        qualityMenu.updateContent();
        captionMenu.updateContent();
        speedMenu.updateContent();

        PromoSlot config = AdPlayerManager.getInstance().getAdConfig();
        if (config != null) {
            // Next is shown only for more than one episode. With no PromoSlot, its visibility is
            // left as it was.
            nextButton.setVisibility(config.episodes.size() > 1 ? View.VISIBLE : View.GONE);
        }

        updateIcons();
    }

    /**
     * Does nothing without a PromoSlot. The page name is "mark$" plus the name mapped to the mode;
     * an unmapped mode formats as "mark$null". The slot's JSON without "sources" goes in as the
     * brief, then the package and mode are sent to CardApi.markPackage.
     */
    public final void trackMark(@PromoSlot.Mode.ModeValue int mode) {
        PromoSlot config = AdPlayerManager.getInstance().getAdConfig();
        if (config == null) return;
        String page = String.format("mark$%s", PromoSlot.Mode.ModeValue.names.get(mode));
        AppLogger.AppLogSink dataInfo = new AppLogger.AppLogSink();
        String brief = config.toJsonExcluding(Collections.singletonList("sources")).toString();
        dataInfo.dataBrief.setValue(brief);
        PageEvents.logPageClick(this, page, dataInfo);
        CardApi.getInstance().markPackage(config.getPackageId(), config.getPackageType(), config.getTitle(), mode);
    }

    public final void updateIcons() {
        PromoSlot config = AdPlayerManager.getInstance().getAdConfig();
        // Each button shows its selected drawable only while its value is active: mode 10 for
        // rewind, mode 20 for forward, and repeat value 30 for repeat.
        if (rewindButton != null && config != null) {
            rewindButton.setImageResource(config.mode.getMode() == 10 ? R.drawable.rewind_select_btn : R.drawable.rewind_btn);
        }

        if (forwardButton != null && config != null) {
            forwardButton.setImageResource(config.mode.getMode() == 20 ? R.drawable.forward_select_btn : R.drawable.forward_btn);
        }

        if (repeatButton != null && config != null) {
            repeatButton.setImageResource(config.mode.repeatMode.value.intValue() == 30 ? R.drawable.repeat_select_btn : R.drawable.repeat_btn);
        }
    }

    public final void log(String s) {
        // Every log line is prefixed with the class name so this view's output can be filtered.
        LogUtil.logChunked("PlayerControlBar " + s);
    }

    @Override
    public void onItemClick(int type) {
        // Built before the type check, so an unrecognised type creates it and then logs nothing.
        AppLogger.AppLogSink dataInfo = new AppLogger.AppLogSink();
        if (playPackage != null) {
            dataInfo.setMediaId(playPackage.packageId.value);
            dataInfo.setMediaTitle(playPackage.title.value);
        }

        // Type values match the menu types passed to ItemViewFactory.create in the constructor.
        if (type == 2) {
            PageEvents.logPageClick(this, "player$caption", dataInfo);
            if (callback != null) {
                // Analytics are sent even when no callback is set. The overlay panel is then told
                // which placement to show and posted event 1.
                BannerAdView panel = ((PlayerControlView) callback).nextOverlay;
                panel.placementType = 2;
                panel.presenter.postEvent(1);
            }
        } else if (type == 1) {
            PageEvents.logPageClick(this, "player$quality", dataInfo);
            if (callback != null) {
                BannerAdView panel = ((PlayerControlView) callback).nextOverlay;
                panel.placementType = 1;
                panel.presenter.postEvent(1);
            }
        } else if (type == 7) {
            PageEvents.logPageClick(this, "player$speed", dataInfo);
            if (callback != null) {
                BannerAdView panel = ((PlayerControlView) callback).nextOverlay;
                // The speed menu (type 7) maps to placement type 4, not 7.
                panel.placementType = 4;
                panel.presenter.postEvent(1);
            }
        }
    }

    /**
     * Declares no methods. Implementations passed to setCallback are cast to PlayerControlView
     * wherever this class uses them.
     */
    public interface Callback {

    }
}
