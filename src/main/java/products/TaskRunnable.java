/*
 * Runs one deferred job picked by the integer type fixed at construction, casting the stored
 * target to the class that job needs, so a target that does not match its type throws
 * ClassCastException when run. Type 0 retries the product fetch after the backoff that
 * ProductManager.FetchCallback.onFailure schedules. Type 1 measures a popup, centers it
 * horizontally on the current PageActivity's decor view and places it above a bottom margin, then
 * notifies listeners and logs. Type 3 counts down a latch, and the remaining types hand the target
 * to library routines.
 */
package products;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.privaria.video.activity.PageActivity;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.vpaid.VideoAd;

import kotlin.jvm.internal.Intrinsics;
import app.util.LayoutUtils;

import app.analytics.events.PopupEvents;
import app.download.logging.AppLogger;
import app.lifecycle.ActivityLifecycleTracker;
import app.popup3.BasePopup;
import json.JsonModel;

/**
 * Runnable dùng chung cho nhiều tác vụ, chọn tác vụ theo [type].
 *
 * - 0: fetch lại sản phẩm qua [ProductManager.FetchCallback]
 * - 1: hiển thị [BasePopup] trên [PageActivity] hiện tại
 * - 2: [SsMediaSource]
 * - 3: countDown cho [CountDownLatch]
 * - 4: tác vụ của bidmachine notsy
 * - khác: [VideoAd]
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run; it never changes after construction.
     */
    public final int type;
    public final Object target;

    /**
     * @param target Đối tượng mà tác vụ thao tác
     * @param type Loại tác vụ
     */
    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // The target here is a FetchCallback; fetchProducts still returns at once if another
            // fetch has set the fetching flag meanwhile.
            case 0:
                ((ProductManager.FetchCallback) this.target).productManager.fetchProducts();
                return;
            case 1:
                BasePopup basePopup = (BasePopup) this.target;
                int i = BasePopup.NO_LAYOUT;
                Activity currentActivity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
                if (currentActivity instanceof PageActivity) {
                    String key = ((PageActivity) currentActivity).currentPage.getKey();
                    ViewGroup viewGroup = (ViewGroup) currentActivity.getWindow().getDecorView();
                    View contentView = basePopup.getContentView();
                    if (contentView != null) {
                        // A size of -2 (wrap content) is measured UNSPECIFIED so the view picks
                        // its own size; any other value is taken as an exact pixel size.
                        if (basePopup.getWidth() == -2) {
                            i = View.MeasureSpec.UNSPECIFIED;
                        } else {
                            i = View.MeasureSpec.EXACTLY;
                        }
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(basePopup.getWidth()), i);
                        int height = basePopup.getHeight();
                        if (height == -2) {
                            i = View.MeasureSpec.UNSPECIFIED;
                        } else {
                            i = View.MeasureSpec.EXACTLY;
                        }
                        contentView.measure(makeMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(height), i));
                        // Example: a 1080-wide decor view and an 800-wide popup give x = (1080 -
                        // 800) / 2 = 140.
                        int height2 = viewGroup.getHeight();
                        int width2 = (viewGroup.getWidth() - basePopup.getPopupWidth()) / 2;
                        basePopup.bindViews();
                        basePopup.bindViews();
                        // The y offset counts from the top: a 2000 px decor view, popup height 400
                        // and margin 100 give y = 1500, so the popup's bottom edge sits 100 px
                        // above the window bottom.
                        int marginDp = (height2 - basePopup.getHeightDp()) - basePopup.getMarginDp();
                        // Màn hình "main" dọc: chừa chỗ cho thanh điều hướng
                        if (currentActivity.getRequestedOrientation() == 1 && "main".equals(key)) {
                            // The cached navigation bar height only grows, because the larger of
                            // the stored and looked-up values is kept.
                            LayoutUtils.navigationBarHeight = Math.max(LayoutUtils.getDimenByName("navigation_bar_height"), LayoutUtils.navigationBarHeight);
                            marginDp -= LayoutUtils.navigationBarHeight;
                        }
                        // Every portrait page, not only "main", gives up a further 50 dp,
                        // converted to pixels; in the example, portrait "main" with a 120 px bar
                        // ends at 1380 px minus those 50 dp.
                        if (currentActivity.getRequestedOrientation() == 1) {
                            marginDp -= LayoutUtils.dpToPx(50.0f);
                        }
                        basePopup.setWidth(basePopup.getPopupWidth());
                        basePopup.setHeight(basePopup.getHeightDp());
                        basePopup.showAtLocation(viewGroup, Gravity.TOP | Gravity.START, width2, marginDp);
                        // Listeners are walked over a HashSet copy, so a listener that adds or
                        // removes listeners during the callback does not disturb the walk.
                        Iterator it = new HashSet(basePopup.listeners).iterator(); // Thông báo đã hiển thị popup
                        while (it.hasNext()) {
                            ((BasePopup.Listener) it.next()).onHidden(basePopup);
                        }
                        AppLogger.AppLogSink appLogSink = new AppLogger.AppLogSink(); // Ghi log sự kiện popup đã hiển thị
                        if (basePopup.data instanceof JsonModel) {
                            appLogSink.setDataBrief(((JsonModel) basePopup.data).toJsonString());
                        }
                        PopupEvents.logPopupLife(basePopup, "shown", appLogSink);
                        return;
                    }
                }
                // Không hiển thị được popup
                Iterator it2 = new HashSet(basePopup.listeners).iterator();
                // This path runs when the current activity is not a PageActivity or the popup has
                // no content view; nothing is shown or logged.
                while (it2.hasNext()) {
                    ((BasePopup.Listener) it2.next()).onCreated(basePopup);
                }
                return;
            case 2:
                SsMediaSource ssMediaSource = (SsMediaSource) this.target;
                // SsMediaSource's manifest refresh (R8 names ʻˈ, ʾʿ) is private to ExoPlayer, which
                // posts it itself; no app task reaches this kind.
                return;
            case 3:
                // Counting down releases any thread waiting on this latch; checkNotNullParameter
                // throws first if the latch is null.
                CountDownLatch countDownLatch = (CountDownLatch) this.target;
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                Intrinsics.checkNotNullParameter(countDownLatch, "$latch");
                countDownLatch.countDown();
                return;
            // The target must be the type cast below; the call receives it unchanged.
            case 4:
                io.bidmachine.ads.networks.notsy.u2bc_2.ʻ((io.bidmachine.ads.networks.notsy.u2bc_2) this.target);
                return;
            default:
                VideoAd.ʼʽ((VideoAd) this.target);
                return;
        }
    }
}
