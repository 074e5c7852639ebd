/*
 * Shows an AdTemplate as a rating prompt popup with like and dislike buttons, an optional icon, a
 * title and subtitle, and an optional close button. After the base class inflates the layout, the
 * constructor fills the views, keeping icon, subtitle and close hidden until the template supplies
 * content for them. On finger lift, onTouch tries like, then dislike, then close.
 * handleButtonTouch dismisses the popup on a button hit, and onTouch then logs the click and
 * either posts to ReviewPumper or reports feedback. Only the layout and key differ from the normal
 * popup's size and key getters.
 */
package app.popup3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.R;

import app.review.ReviewPumper;
import app.analytics.events.PopupEvents;
import app.download.logging.AppLogger;
import app.feedback.FeedbackView;
import app.lifecycle.ActivityLifecycleTracker;
import app.model.AdTemplate;
import app.state2.Colors;
import app.ui.ImageLoader;
import app.util.LayoutUtils;

/**
 * 评分弹窗
 */
public final class ReviewPopup extends BasePopup<AdTemplate> {
    // 背景图
    public View backgroundView;
    // 对勾
    public ImageView likeView;
    // 叉
    public ImageView dislikeView;
    // 图标
    public ImageView iconView;
    // 标题
    public TextView titleView;
    // 描述
    public TextView subtitleView;
    // 关闭
    public ImageView closeView;

    /**
     * A null content view, which happens when no activity was current, skips the block and leaves
     * every view field null.
     */
    public ReviewPopup(AdTemplate data) {
        super(data, DEBUG_TAG);
        final View contentView = getContentView();
        if (contentView != null) {
            // 背景
            backgroundView = contentView.findViewById(R.id.template_ll);
            // 背景
            LayoutUtils.setGradientBackground(backgroundView, GradientDrawable.Orientation.LEFT_RIGHT, LayoutUtils.color(0xFFFFFF), LayoutUtils.color(0xF0E8FF), LayoutUtils.dp(8));
            backgroundView.setOnTouchListener(this);
            // Icon
            iconView = contentView.findViewById(R.id.image);
            iconView.setVisibility(View.GONE);
            // 标题
            titleView = contentView.findViewById(io.bidmachine.R.id.title);
            titleView.setTextColor(Colors.TITLE);
            // 描述
            subtitleView = contentView.findViewById(R.id.desc);
            subtitleView.setTextColor(Colors.SUBTITLE);
            subtitleView.setVisibility(View.GONE);
            // 点赞
            likeView = contentView.findViewById(R.id.like);
            // 点踩
            dislikeView = contentView.findViewById(R.id.dislike);
            // 关闭
            closeView = contentView.findViewById(com.smaato.sdk.R.id.close);
            closeView.setVisibility(View.GONE);
            // 绑定数据
            final AdTemplate model = this.data;
            final Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
            // Without a template or activity, icon, subtitle and close stay hidden while like and
            // dislike keep their layout state.
            if (model != null && activity != null) {
                // The icon is chosen in this order: a non-empty URL loaded with an 8dp left title
                // margin, else a positive resource id, else a hidden icon with a 15dp start
                // margin.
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
                subtitleView.setVisibility(model.desc.value.isEmpty() ? View.GONE : View.VISIBLE);
                subtitleView.setText(model.desc.value);
                // Close is shown only when closeMode contains "click".
                closeView.setVisibility(model.closeMode.value.contains("click") ? View.VISIBLE : View.GONE);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event != null) {
            switch (event.getAction()) {
                // Touch
                case MotionEvent.ACTION_UP: {
                    final float touchX = event.getX();
                    final float touchY = event.getY();
                    boolean needDismiss = false;
                    // The assignment keeps the hit result. Like is tested first, so a point inside
                    // both boxes counts as like. By the time this branch logs the click,
                    // handleButtonTouch has already dismissed the popup.
                    if ((needDismiss = handleButtonTouch(touchX, touchY, likeView))) {
                        logMessage("doTouchButton " + "like");
                        final String data = this.data == null ? "" : this.data.toJsonString();
                        final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
                        logSink.dataBrief.setValue(data);
                        PopupEvents.logPopupClick(ReviewPopup.this, "like", logSink);
                        // A like posts 4 to ReviewPumper, while a dislike instead passes 4 and an
                        // empty string to FeedbackView.reportFeedback.
                        ReviewPumper.getInstance().postEvent(4);
                    } else if ((needDismiss = handleButtonTouch(touchX, touchY, dislikeView))) {
                        logMessage("doTouchButton " + "dislike");
                        final String data = this.data == null ? "" : this.data.toJsonString();
                        final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
                        logSink.dataBrief.setValue(data);
                        PopupEvents.logPopupClick(ReviewPopup.this, "dislike", logSink);
                        FeedbackView.reportFeedback(4, "");
                    } else {
                        // Reached only when neither button was hit, so needDismiss is already
                        // false. With the close button hidden, nothing happens and no close event
                        // is logged.
                        if (closeView.getVisibility() == View.VISIBLE) {
                            needDismiss = false;
                            // The close box grows on every side by half the gap to 35dp: a 20px
                            // close view with dp(35) of 105px gets extraTap 42 and spans a 104px
                            // square.
                            final int extraTap = (LayoutUtils.dp(35) - closeView.getHeight()) / 2;
                            final Rect viewRect = new Rect();
                            viewRect.set(closeView.getLeft() - extraTap, closeView.getTop() - extraTap, closeView.getRight() + extraTap, closeView.getBottom() + extraTap);
                            if (viewRect.contains((int) touchX, (int) touchY)) {
                                needDismiss = true;
                                // Dismisses before the close click is logged, the same order as
                                // the like and dislike paths.
                                dismiss();
                            }
                        }
                        if (needDismiss) {
                            logMessage("doTouchClose");
                            final String data = this.data == null ? "" : this.data.toJsonString();
                            final AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
                            logSink.dataBrief.setValue(data);
                            PopupEvents.logPopupClick(ReviewPopup.this, "close", logSink);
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
        // Always returns true, consuming every event.
        return true;
    }

    /**
     * 处理Button点击
     *
     * @param touchX     X
     * @param touchY     Y
     * @param buttonView ImageView
     * @return 是否dismiss
     */
    public boolean handleButtonTouch(float touchX, float touchY, ImageView buttonView) {
        // A null or non-visible view returns false, so a hidden button can never be hit.
        if (buttonView != null) {
            if (buttonView.getVisibility() == View.VISIBLE) {
                // Grows the box only vertically, to 35dp: a 75px-high button with dp(35) of 105px
                // gets extraTap 15. The touch point and the view's bounds in its parent must share
                // an origin.
                final int extraTap = (LayoutUtils.dp(35) - buttonView.getHeight()) / 2;
                final Rect viewRect = new Rect();
                viewRect.set(buttonView.getLeft(), buttonView.getTop() - extraTap, buttonView.getRight(), buttonView.getBottom() + extraTap);
                if (viewRect.contains((int) touchX, (int) touchY)) {
                    logMessage("doTouchButton");
                    // The popup closes inside the hit test, so the caller's logging and follow-up
                    // calls run after the window is gone.
                    dismiss();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void bindViews() {
        // Nothing
    }

    @Override
    public int getLayoutRes() {
        return R.layout.popup_review_template_layout;
    }

    @Override
    public int getHeightDp() {
        // Returns LayoutUtils.dp of 70, a converted value, despite the method name.
        return LayoutUtils.dp(70);
    }

    @Override
    public int getMarginDp() {
        return LayoutUtils.dp(8);
    }

    @Override
    public int getPopupWidth() {
        // Screen width minus 12dp per side: if dp(12) yields 36, a 1080px screen gives 1008.
        return LayoutUtils.getScreen().getWidth() - LayoutUtils.dp(12) * 2;
    }

    private final static String DEBUG_TAG = "NoticeReviewPopup";
    private final static String KEY = "pop_review";

    /**
     * A fixed key shared by every instance, distinct from the normal popup's key.
     */
    @Override
    public final String getKey() {
        return KEY;
    }
}
