/*
 * Shows a promotional card for one package source, with a title, a poster, a favorite toggle, a
 * "WATCH NOW" button and a close control. The constructor builds the views and then calls
 * refreshContent, which fills them from the card held in the dialog config. It reads the card only
 * when that config is a HomeCardParams with a non-null card. Every click first passes a shared 500
 * ms debounce. It is then logged with a JSON summary of the card, and it closes the dialog, opens
 * the video, or flips the local favorite state and sends a mark request. The same summary string
 * is reported for both shown and hidden info.
 */
package app.cast.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.connectsdk.R;

import java.util.Arrays;

import app.api.CardApi;
import app.dialog.BaseDialog;
import app.common.CacheManager;
import app.common.ImageLoadTask;
import app.task.TaskExecutor;
import app.download.logging.AppLogger;
import app.mark.MarkCodes;
import app.model4.MediaItem;
import app.model4.PackageSource;
import app.video.VideoPage;
import app.analytics.events.DialogEvents;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.ui.refresh.AlignableItemView;

public final class HomeCardDialog extends BaseDialog implements View.OnClickListener {

    public final static int DEFAULT_MARK = 0;

    /**
     * Starts false for every new dialog, so the favorite icon always opens unmarked; only the
     * favorite branch of onClick flips it, and only when a card is present.
     */
    public boolean marked;

    /**
     * One timestamp shared by close, watch and favorite, so a tap on any of them also blocks the
     * others for 500 ms.
     */
    public long lastClickTime = 0;

    public View content;
    public TextView titleView;
    public ImageView posterView;
    public ImageView favoriteView;
    public AlignableItemView watchButton;
    public View closeView;

    /**
     * setContentView must run before the findViewById calls, and refreshContent runs last because
     * it writes into the views found here.
     */
    public HomeCardDialog(@NonNull Context context, DialogConfig config, DialogCallback callback) {
        super(context, config, callback);
        setContentView(2131558510);

        content = findViewById(R.id.content);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        int color1 = LayoutUtils.toColor(0xffffff);
        int color2 = LayoutUtils.toColor(0xf0e8ff);
        LayoutUtils.setGradientBackground(content, orientation, color1, color2, LayoutUtils.dp(8));

        titleView = findViewById(io.bidmachine.R.id.title);
        posterView = findViewById(2131362960);
        favoriteView = findViewById(2131362041);
        favoriteView.setOnClickListener(this);

        // The watch button is built in code rather than inflated, then placed inside a container
        // view looked up by id.
        watchButton = new AlignableItemView(getContext());
        LayoutUtils.setRoundBackground(watchButton, Colors.ACCENT, LayoutUtils.dp(6));
        watchButton.setSize(LayoutUtils.dp(17), LayoutUtils.dp(17));
        watchButton.textView.setText("WATCH NOW");
        watchButton.textView.setTextSize(16);
        watchButton.textView.setTextColor(Colors.TEXT);
        watchButton.textView.setTypeface(null, Typeface.BOLD);
        watchButton.setSpace(LayoutUtils.dp(6));
        watchButton.setAlign(1);
        watchButton.imageView.setImageResource(2131231489);
        LayoutUtils.attachView(findViewById(2131362049), watchButton);
        watchButton.setOnClickListener(this);

        closeView = findViewById(2131362040);
        closeView.setOnClickListener(this);

        refreshContent();
    }

    @Override
    public void onClick(View view) {
        // 忽略 500ms 内的重复点击
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        String params = getTrackingParams();
        if (view == closeView) {
            AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
            sink.dataBrief.setValue(params);
            DialogEvents.logDialogClick(this, "close", sink);
            dismiss();
        } else if (view == watchButton) {
            AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
            sink.dataBrief.setValue(params);
            DialogEvents.logDialogClick(this, "play", sink);
            // If the config is not a HomeCardParams or has no card, nothing is opened, but the
            // click is still logged and the dialog still closes.
            HomeCardParams cardParams = config instanceof HomeCardParams ? (HomeCardParams) config : null;
            if (cardParams != null && cardParams.card != null) {
                VideoPage.openVideo(cardParams.card.packageId.value, cardParams.card.sourceId.value);
            }
            dismiss();
        } else if (view == favoriteView) {
            // The mark is chosen from the state before the toggle below: while unmarked, 30 is
            // logged and sent; while marked, 31.
            int mark = marked ? 31 : 30;
            String name = String.format("mark_%s", MarkCodes.Labels.Table.NAMES.get(mark));
            AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
            sink.dataBrief.setValue(params);
            DialogEvents.logDialogClick(this, name, sink);
            HomeCardParams cardParams = config instanceof HomeCardParams ? (HomeCardParams) config : null;
            if (cardParams != null && cardParams.card != null) {
                // The flag and the icon change locally before the request is issued, and nothing
                // here reverts them if the request fails.
                marked = !marked;
                refreshContent();
                CardApi.getInstance().markPackage(cardParams.card.packageId.value, cardParams.card.sourceType.value, cardParams.card.title.value, mark);
            }
        }
    }

    public void refreshContent() {
        HomeCardParams cardParams = config instanceof HomeCardParams ? (HomeCardParams) config : null;
        if (cardParams != null && cardParams.card != null) {
            MediaItem item = cardParams.card;
            titleView.setText(item.title.value);
            CacheManager cacheManager = CacheManager.getInstance();
            String posterUrl = item.poster.value;
            // A null or empty poster URL skips loading, so posterView keeps whatever its layout
            // gave it.
            if (!TextUtils.isEmpty(posterUrl)) {
                ImageLoadTask request = new ImageLoadTask(cacheManager, 2131231113, 0, posterUrl, posterView);
                TaskExecutor.post(request);
            }
            // The icon follows the marked flag, so this line must run again after every toggle.
            favoriteView.setImageResource(marked ? 2131231537 : 2131231535);
        }
    }

    public String getTrackingParams() {
        HomeCardParams cardParams = config instanceof HomeCardParams ? (HomeCardParams) config : null;
        // Serializes the card without its poster and desc fields, which keeps the logged payload
        // short; it returns null when no card is available.
        return cardParams != null && cardParams.card != null ? cardParams.card.toJsonExcluding(Arrays.asList("poster", "desc")).toString() : null;
    }

    @Override
    public String getShownInfo() {
        return getTrackingParams();
    }

    @Override
    public String getHiddenInfo() {
        return getTrackingParams();
    }

    /**
     * Carries the card that the dialog displays and acts on; the dialog reads it back by
     * type-checking its config.
     */
    public final static class HomeCardParams extends DialogConfig {
        public PackageSource card;
        public HomeCardParams(@NonNull PackageSource item) {
            this.card = item;
        }
    }

    @Override
    public String getKey() {
        // Fixed identifier that this dialog type reports through getKey.
        return "home$card$package";
    }
}
