/*
 * Shows an alert card whose content comes from a ButtonOptions payload carried in an AlertState
 * config. The constructor styles every view first and fills title, message, poster and button text
 * only when the config is an AlertState with non-null data; any other config leaves a styled but
 * empty card. Clicks on the close or action button are debounced through lastClickTime, logged
 * with the JSON brief from buildDescription, and then dismiss the dialog. The action button also
 * records a premium scene when the payload id is "dlg_home_prem", and getShownInfo and
 * getHiddenInfo report the same brief.
 */
package app.cast.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.connectsdk.R;

import java.util.Arrays;
import java.util.Collections;

import app.analytics.events.DialogEvents;
import app.common.CacheManager;
import app.common.ImageLoadTask;
import app.dialog.BaseDialog;
import app.task.TaskExecutor;
import app.download.logging.AppLogger;
import app.model4.ButtonOptions;
import app.premium.PremiumView;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class HomeAlertDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Time in ms of the last accepted click, shared by both buttons; starting at 0 means the first
     * click always passes the 500 ms check.
     */
    public long lastClickTime = 0L;
    public View contentView;
    public TextView titleView;
    public View closeButton;
    public TextView messageView;
    public ImageView posterView;
    public View discountBadge;
    public TextView actionButton;

    public HomeAlertDialog(@NonNull Context context, DialogConfig state, DialogCallback callback) {
        super(context, state, callback);
        setContentView(2131558509);
        closeButton = findViewById(2131362040);
        closeButton.setOnClickListener(this);

        contentView = findViewById(R.id.content);
        int start = LayoutUtils.opaqueColor(16777215);
        int end = LayoutUtils.opaqueColor(15788287);
        // Paints a left-to-right gradient between the two opaque colors behind the content card,
        // with 8 dp corners.
        LayoutUtils.setGradientBackground(contentView, GradientDrawable.Orientation.LEFT_RIGHT, start, end, LayoutUtils.dp(8.0F));

        titleView = findViewById(io.bidmachine.R.id.title);
        messageView = findViewById(R.id.message);
        messageView.setTextColor(Colors.TEXT_SECONDARY);
        discountBadge = findViewById(R.id.discount_badge);
        // Hidden by default so it stays hidden when the config carries no data; it becomes visible
        // below only when the payload has a non-empty poster URL.
        discountBadge.setVisibility(View.GONE);
        posterView = findViewById(R.id.poster);
        actionButton = findViewById(R.id.action_button);
        actionButton.setTextColor(Colors.PRIMARY);
        actionButton.setOnClickListener(this);
        LayoutUtils.setRoundedBackground(actionButton, Colors.ACCENT, LayoutUtils.dp(8.0F));

        // The instanceof check turns any other config type into null, and the early return then
        // skips all data binding.
        AlertState alertState = (AlertState) (config instanceof AlertState ? config : null);
        if (alertState == null || alertState.data == null) {
            return;
        }
        titleView.setText(alertState.data.title.value);
        messageView.setText(alertState.data.desc.value);
        // Uses the same poster-URL emptiness test that gates the image load below, so the badge
        // and the poster image appear together.
        discountBadge.setVisibility(alertState.data.poster.value.isEmpty() ? View.GONE : View.VISIBLE);
        android.view.ViewGroup.LayoutParams lp = posterView.getLayoutParams();
        // The width is set in pixels from 276 dp and is the value the height calculation below
        // scales against.
        lp.width = LayoutUtils.dp(276.0F);
        // Keeps the poster's aspect ratio at a fixed 276 dp width, multiplying before dividing to
        // keep integer precision. For example, a width of 828 px and a 600x400 poster gives
        // 400*828/600 = 552 px. When posterWidth.value is zero the layout height is kept.
        if (alertState.data.posterWidth.value != 0) {
            lp.height = alertState.data.posterHeight.value * lp.width / alertState.data.posterWidth.value;
        }
        posterView.setLayoutParams(lp);
        CacheManager cacheManager = CacheManager.getInstance();
        String posterUrl = alertState.data.poster.value;
        if (!TextUtils.isEmpty(posterUrl)) {
            // The image load is queued on TaskExecutor with posterView as its target;
            // TextUtils.isEmpty skips it for both null and empty URLs.
            TaskExecutor.post(new ImageLoadTask(cacheManager, 2131231115, 0, posterUrl, posterView));
        }
        // An empty button name falls back to the label "GOT IT".
        actionButton.setText(alertState.data.btnName.value.isEmpty() ? "GOT IT" : alertState.data.btnName.value);
        // A closable value above zero shows the close button; zero or negative makes it INVISIBLE,
        // which keeps its layout space and stops it from taking taps.
        closeButton.setVisibility(alertState.data.closable.value > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public String getKey() { return "home$card$alert"; }
    @Override
    public String getShownInfo() { return buildDescription(); }
    @Override
    public String getHiddenInfo() { return buildDescription(); }

    @Override
    public void onClick(View view) {
        // Ignore repeated taps within 500 ms
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        // The timestamp is updated only for accepted clicks, so taps ignored during the window do
        // not extend it.
        lastClickTime = System.currentTimeMillis();
        // Built once for both branches; it is null when the config is not an AlertState with data,
        // and that null is what goes into dataBrief.
        String desc = buildDescription();
        if (view == closeButton) {
            AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
            sink.dataBrief.setValue(desc);
            DialogEvents.logDialogClick(this, "close", sink);
            dismiss();
        } else if (view == actionButton) {
            AlertState alertState = (AlertState) (config instanceof AlertState ? config : null);
            // Calling equals on the literal makes a null id value count as a non-match.
            if (alertState != null && alertState.data != null && "dlg_home_prem".equals(alertState.data.id.value)) {
                PremiumView.trackPremiumScene(Collections.singletonList("home$card$alert"), true);
            }
            AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
            sink.dataBrief.setValue(desc);
            DialogEvents.logDialogClick(this, "confirm", sink);
            dismiss();
        }
    }

    /**
     * Serializes the payload to JSON without the "poster" and "desc" fields, or returns null when
     * there is no AlertState data.
     */
    public String buildDescription() {
        AlertState alertState = (AlertState) (config instanceof AlertState ? config : null);
        return alertState != null && alertState.data != null ? alertState.data.toJsonExcluding(Arrays.asList("poster", "desc")).toString() : null;
    }

    /**
     * Config subtype that carries the payload; it is the dialog's only source of content.
     */
    public static final class AlertState extends DialogConfig {

        public ButtonOptions data;

        public AlertState(@NonNull ButtonOptions data) {
            this.data = data;
        }
    }
}
