/*
 * Shows an AdTemplate as a one-row banner popup with an optional icon, title, subtitle, action
 * button and close button. After the base class inflates the layout, the constructor hides each
 * optional view and reveals it only when the template has content for it. Taps arrive in onTouch
 * on finger lift. There, widened hit boxes around the action and close views decide whether to log
 * a click event and dismiss; the action path also notifies the premium tracker. The size getters
 * and getKey give the popup's width, height, margin and registry key.
 */
package app.popup3;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.R;

import java.util.Collections;

import app.analytics.events.PopupEvents;
import app.download.logging.AppLogger;
import app.lifecycle.ActivityLifecycleTracker;
import app.model.AdTemplate;
import app.premium.PremiumView;
import app.state2.Colors;
import app.ui.ImageLoader;
import app.util.LayoutUtils;

/**
 * 普通弹窗
 */
public final class NormalPopup extends BasePopup<AdTemplate> {
    // 背景图
    public View backgroundView;
    // 操作
    public View actionView;
    // 操作
    public TextView actionTextView;
    // 图标
    public ImageView iconView;
    // 标题
    public TextView titleView;
    // 描述
    public TextView subtitleView;
    // 关闭
    public ImageView closeView;

    /**
     * The content view is null when no activity was current during inflation; then the whole block
     * is skipped and every view field stays null.
     */
    public NormalPopup(AdTemplate data) {
        super(data, DEBUG_TAG);
        final View contentView = getContentView();
        if (contentView != null) {
            // 背景
            backgroundView = contentView.findViewById(R.id.template_ll);
            // 背景
            LayoutUtils.setGradientBackground(backgroundView, GradientDrawable.Orientation.LEFT_RIGHT, LayoutUtils.color(0xFFFFFF), LayoutUtils.color(0xF0E8FF), LayoutUtils.dp(8));
            // The background also sends its touches to onTouch, so taps on it reach the same hit
            // tests as taps on the content view.
            backgroundView.setOnTouchListener(this);
            // 图标
            iconView = contentView.findViewById(R.id.image);
            iconView.setVisibility(View.GONE);
            // 标题
            titleView = contentView.findViewById(io.bidmachine.R.id.title);
            titleView.setTextColor(Colors.TITLE);
            // 描述
            subtitleView = contentView.findViewById(R.id.desc);
            subtitleView.setTextColor(Colors.SUBTITLE);
            subtitleView.setVisibility(View.GONE);
            // 操作
            actionView = contentView.findViewById(R.id.button);
            actionView.setVisibility(View.GONE);
            // 操作
            actionTextView = contentView.findViewById(R.id.button_text);
            // 关闭
            closeView = contentView.findViewById(com.smaato.sdk.R.id.close);
            closeView.setVisibility(View.GONE);
            // 绑定数据
            final AdTemplate model = this.data;
            final Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            // With no template or no current activity, icon, subtitle, action and close all stay
            // hidden and the title keeps its layout margin.
            if (model != null && activity != null) {
                // The icon source is picked in order: a non-empty image URL loaded through
                // ImageLoader, with an 8dp left title margin; else a positive drawable resource
                // id, with the margin untouched; else no icon and a 15dp start margin.
                if (model.getImageUrl() != null && !model.getImageUrl().isEmpty()) {
                    iconView.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, iconView, model.getImageUrl(), 0);
                    final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
                    lp.leftMargin = LayoutUtils.dp(8);
                    titleView.setLayoutParams(lp);
                } else if (((int) model.imageRes.value) > 0) {
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(model.imageRes.value);
                } else {
                    iconView.setVisibility(View.GONE);
                    final ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
                    lp.setMarginStart(LayoutUtils.dp(15));
                    titleView.setLayoutParams(lp);
                }
                titleView.setText(model.title.value);
                // Subtitle and action button appear only for non-empty text, and the close button
                // only when closeMode contains "click".
                subtitleView.setVisibility(model.desc.value.isEmpty() ? View.GONE : View.VISIBLE);
                subtitleView.setText(model.desc.value);
                actionView.setVisibility(model.buttonName.value.isEmpty() ? View.GONE : View.VISIBLE);
                actionTextView.setText(model.buttonName.value);
                closeView.setVisibility(model.closeMode.value.contains("click") ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event != null) {
            // Only ACTION_UP runs hit tests; ACTION_OUTSIDE just logs, and any other action is
            // ignored.
            switch (event.getAction()) {
                // Touch
                case MotionEvent.ACTION_UP: {
                    final float touchX = event.getX();
                    final float touchY = event.getY();
                    if (actionView.getVisibility() == View.VISIBLE) {
                        // Stretches the tap box to 35dp tall by splitting the shortfall above and
                        // below. If dp(35) yields 105px and the button is 75px high, extraTap is
                        // 15 and the box spans 105px. A button taller than 35dp gives a negative
                        // extraTap and a smaller box.
                        final int extraTap = (LayoutUtils.dp(35) - actionView.getHeight()) / 2;
                        final Rect viewRect = new Rect();
                        // The box grows vertically only. The event's x and y, which are relative
                        // to the touched view, are compared with the button's bounds in its
                        // parent, so both must share an origin for a hit to register.
                        viewRect.set(actionView.getLeft(), actionView.getTop() - extraTap, actionView.getRight(), actionView.getBottom() + extraTap);
                        if (viewRect.contains((int) touchX, (int) touchY)) {
                            logMessage("doTouchButton");
                            final String data = this.data == null ? "" : this.data.toJsonString();
                            // The lowercased button label becomes the click event name, or
                            // "button" when there is no template.
                            final String button = (this.data == null ? "button" : this.data.buttonName.value).toLowerCase();
                            final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
                            logSink.dataBrief.setValue(data);
                            PopupEvents.logPopupClick(NormalPopup.this, button, logSink);
                            PremiumView.trackPremiumScene(Collections.singletonList("popup"), true);
                            dismiss();
                        }
                    }
                    if (closeView.getVisibility() == View.VISIBLE) {
                        // Unlike the action box, the close box grows on all four sides: a 20px
                        // close view with dp(35) of 105px gets extraTap 42 and a 104px square.
                        final int extraTap = (LayoutUtils.dp(35) - closeView.getHeight()) / 2;
                        final Rect viewRect = new Rect();
                        viewRect.set(closeView.getLeft() - extraTap, closeView.getTop() - extraTap, closeView.getRight() + extraTap, closeView.getBottom() + extraTap);
                        if (viewRect.contains((int) touchX, (int) touchY)) {
                            logMessage("doTouchClose");
                            final String data = this.data == null ? "" : this.data.toJsonString();
                            final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
                            logSink.dataBrief.setValue(data);
                            PopupEvents.logPopupClick(NormalPopup.this, "close", logSink);
                            dismiss();
                        }
                    }
                }
                break;
                // Outside
                case MotionEvent.ACTION_OUTSIDE: {
                    logMessage("onTouch outside");
                }
                break;
            }
        }
        // Returning true consumes every event, including those that are ignored.
        return true;
    }

    @Override
    public void bindViews() {
        // Nothing
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_normal_template_layout;
    }

    @Override
    public int getHeightDp() {
        // Returns the LayoutUtils.dp conversion of 70, not a raw 70, despite the method name.
        return LayoutUtils.dp(70);
    }

    @Override
    public int getMarginDp() {
        return LayoutUtils.dp(8);
    }

    @Override
    public int getPopupWidth() {
        // Screen width minus 12dp on each side: if dp(12) yields 36, a 1080px-wide screen gives
        // 1008.
        return LayoutUtils.getScreen().getWidth() - LayoutUtils.dp(12) * 2;
    }

    private final static String DEBUG_TAG = "NoticeNormalPopup";
    private final static String KEY = "pop_normal";

    /**
     * A fixed key shared by every instance, distinct from the review popup's key.
     */
    @Override
    public final String getKey() {
        return KEY;
    }
}
