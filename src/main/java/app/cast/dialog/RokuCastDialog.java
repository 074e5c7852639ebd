/*
 * Shows a guide for casting to a Roku TV: three numbered steps, a "Cast Again" button and a close
 * button. The constructor picks one of two layouts from RokuCastParams.fullScreen. It styles each
 * text line with setStyledText, which bolds one substring and colors another with the accent
 * color. Clicks pass a 500 ms debounce and are logged. Close only dismisses the dialog. Cast Again
 * hands the configured device to TimeSource, notifies the listener and then dismisses.
 */
package app.cast.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.connectsdk.R;

import app.runtime.TimeSource;
import model.status.DeviceItem;
import app.dialog.BaseDialog;
import app.analytics.events.DialogEvents;
import app.state2.Colors;
import app.util.LayoutUtils;

/**
 * 引导用户在 Roku 电视上添加并启动频道，然后在手机上重新投屏的弹框
 */
public final class RokuCastDialog extends BaseDialog implements View.OnClickListener {

    public long lastClickTime = 0;

    public View content;
    public TextView titleView;
    public TextView step1View;
    public TextView step2View;
    public TextView step3View;
    public TextView castAgainView;
    public ImageView closeButton;

    /**
     * onCastAgain defaults to a no-op, so a callback only has to override it when it needs to
     * react.
     */
    public interface OnCastActionListener extends DialogCallback {
        default void onCastAgain() {}
    }

    /**
     * When fullScreen is true, one layout is used and the window gets the full-screen flag;
     * otherwise the other layout is used with no extra flag.
     */
    public RokuCastDialog(@NonNull Activity activity, RokuCastParams params, OnCastActionListener callback) {
        super(activity, params, callback);
        if (params.fullScreen) {
            setContentView(2131558504);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            setContentView(2131558505);
        }

        content = findViewById(R.id.content);
        LayoutUtils.setRoundBackground(content, Colors.BACKGROUND, LayoutUtils.dp(16));

        closeButton = findViewById(2131362040);
        closeButton.setOnClickListener(this);

        titleView = findViewById(io.bidmachine.R.id.title);
        titleView.setTextColor(Colors.TEXT);
        setStyledText(titleView, "How to Cast Video to Roku TV", "How to Cast Video to Roku TV", "Cast Video to Roku TV");

        step1View = findViewById(2131363127);
        step1View.setTextColor(Colors.TEXT);
        setStyledText(step1View, "1. On Roku TV: Add Web Video Caster to Roku channel", "On Roku TV", "Web Video Caster");

        step2View = findViewById(2131363128);
        step2View.setTextColor(Colors.TEXT);
        setStyledText(step2View, "2. On Roku TV: Launch the channel", "On Roku TV", "");

        step3View = findViewById(2131363129);
        step3View.setTextColor(Colors.TEXT);
        setStyledText(step3View, "3. On Phone: Cast again , and choose Roku TV", "On Phone", "");

        castAgainView = findViewById(R.id.button);
        castAgainView.setText("Cast Again");
        castAgainView.setTextColor(Colors.TEXT);
        LayoutUtils.setRoundBackground(castAgainView, Colors.ACCENT, LayoutUtils.dp(6));
        castAgainView.setOnClickListener(this);
    }

    /**
     * An empty text leaves the view untouched. An empty bold or highlight string, or one not found
     * in the text, is skipped. Only the first occurrence of each string is styled.
     */
    public static void setStyledText(TextView textView, String text, String bold, String highlight) {
        if (!text.isEmpty()) {
            SpannableStringBuilder span = new SpannableStringBuilder();
            span.append(text);

            // For the title, "Cast Video to Roku TV" starts at index 7 and is 21 characters long,
            // so the accent color covers 7 to 28.
            if (highlight.length() > 0 && text.indexOf(highlight) >= 0) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Colors.ACCENT);
                int colorStart = text.indexOf(highlight);
                span.setSpan(colorSpan, colorStart, colorStart + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The bold span is independent of the color span and may overlap it. For the title the
            // bold string is the whole text, 0 to 28, so the colored part is bold as well. For
            // step 1, "On Roku TV" is bolded from 3 to 13.
            if (bold.length() > 0 && text.indexOf(bold) >= 0) {
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                int boldStart = text.indexOf(bold);
                span.setSpan(boldSpan, boldStart, boldStart + bold.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            textView.setText(span);
        }
    }

    @Override
    public void onClick(View view) {
        // 忽略 500ms 内的重复点击
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        if (view == closeButton) {
            DialogEvents.logDialogClick(this, "close", null);
            dismiss();
        } else if (view == castAgainView) {
            DialogEvents.logDialogClick(this, "cast$again", null);
            // The device comes from the dialog config and is expected to be a RokuCastParams, as
            // the constructor's parameter type provides.
            DeviceItem device = (config instanceof RokuCastParams ? (RokuCastParams) config : null).device;
            // The device is offered to TimeSource before the listener's onCastAgain runs and
            // before the dialog closes.
            TimeSource.getInstance().offerItem(device);
            (callback instanceof OnCastActionListener ? (OnCastActionListener) callback : null).onCastAgain();
            dismiss();
        }
    }

    /**
     * fullScreen is read only in the constructor to choose the layout; device is read only when
     * Cast Again is clicked.
     */
    public final static class RokuCastParams extends DialogConfig {
        public boolean fullScreen;
        public DeviceItem device;

        public RokuCastParams(DeviceItem device, boolean fullScreen) {
            this.fullScreen = fullScreen;
            this.device = device;
        }
    }

    @Override
    public String getKey() {
        // Fixed identifier that this dialog type reports through getKey.
        return "guid$cast$roku";
    }
}
