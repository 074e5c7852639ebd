/*
 * An Android banner view whose ad lifecycle runs through a BannerPumper that it creates and
 * listens to. Becoming visible posts event 1 and any other visibility posts 5. A display-ok ad
 * event (7) for the player_ads_banner scene posts 3. The controller's states 2, 4, 5 and 6 come
 * back through onStateChanged and each becomes a task posted to TaskExecutor, while destroy tears
 * down the shown ad.
 */
package app.player.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.u2bbu2bcu2bd_2;

import app.ads.core.AdTaskRunnable;
import app.ads5.AdManager;
import app.banner.pump.BannerPumper;
import ads.view.AdCardView;
import app.runtime.PlayerStates;
import app.state.StateListener;

import app.util.LayoutUtils;

import app.task.StateTask;

import app.task.TaskExecutor;

public final class BannerView2 extends ConstraintLayout implements StateListener, app.runtime.Ads.EventSink {
    public static final int INITIAL_STATE;
    public AdCardView adListener;
    public BannerPumper controller;

    static {
        INITIAL_STATE = 0;
    }

    public BannerView2(@NonNull Context context) {
        super(context);
        this.controller = new BannerPumper();
        // Registration happens once, here, and nothing in this class removes it.
        this.controller.addListener(this);
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override // androidx.constraintlayout.widget.ConstraintLayout, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        // 0 is View.VISIBLE, so INVISIBLE and GONE both take the stop path, and hiding twice posts
        // 5 twice.
        if (i == 0) {
            this.controller.log("start");
            this.controller.postEvent(1);
            return;
        }
        this.controller.log("stop");
        this.controller.postEvent(5);
    }

    @UiThread
    public final void destroy() {
        AdCardView adView = this.adListener;
        // Teardown only happens once an ad card has been set, and it detaches the card before the
        // scene is destroyed and the manager is notified.
        if (adView != null) {
            LayoutUtils.detach(adView);
            AdManager.getInstance().destroyScene("player_ads_banner");
            logMessage("doStop destroy");
            AdManager.getInstance().notifyBanner(this);
        }
    }

    @Override
    public final void onAdEvent(int i, String str) {
        // Events for other scenes, and other codes for this scene, are ignored.
        if ("player_ads_banner".equals(str) && i == 7) {
            this.controller.log("displayOk");
            this.controller.postEvent(3);
        }
    }

    @Override
    public final void onStateChanged(int i) {
        // States other than 2, 4, 5 and 6 are ignored, and each handled state is deferred to
        // TaskExecutor rather than run inline.
        if (i == 2) {
            TaskExecutor.post(new u2bbu2bcu2bd_2(this, 2));
        } else if (i == 5) {
            TaskExecutor.post(new com.applovin.exoplayer2.m.a.u2bb_2(this, 2));
        } else if (i == 4) {
            TaskExecutor.post(new AdTaskRunnable(this, 1));
        } else if (i == 6) {
            TaskExecutor.post(new StateTask(this, 1));
        }
    }

    public final void logMessage(String str) {
        // The prefix marks this view's messages within the controller's log.
        this.controller.log("BannerView " + str);
    }
}
