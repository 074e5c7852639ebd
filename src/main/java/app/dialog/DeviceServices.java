/*
 * Full-screen dialog that shows a web page. buildLayout stacks a RefreshView over the whole screen
 * with a 24dp close button in the top right corner, then loads the url held by the WebConfig. Its
 * shown and hidden log events carry that url rather than an info string, and its key is "web". The
 * static dispatchUrl method lets other code open a url by posting a DispatchTask to the main
 * thread.
 */
package app.dialog;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.analytics.events.DialogEvents;
import app.runtime.MainThread2;
import task.DispatchTask;
import app.state2.Colors;
import app.download.logging.AppLogger;
import app.util.LayoutUtils;
import webview.RefreshView;

public final class DeviceServices extends BaseDialog implements RefreshView.RefreshCallback {

    public static final int DEFAULT_INDEX;
    public RefreshView refreshView;
    public ImageView closeButton;

    static {
        DEFAULT_INDEX = 0;
    }

    public DeviceServices(@NonNull Activity context, DialogConfig config, DialogCallback callback) {
        super(context, config, callback);
    }

    @Override
    public final void buildLayout() {
        RelativeLayout root = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(layoutParams);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshView = new RefreshView(getContext());
        refreshView.setLayoutParams(layoutParams);
        refreshView.setCallback(this);
        refreshView.setBackgroundColor(Colors.webBackground);
        root.addView(refreshView);

        closeButton = new ImageView(getContext());
        layoutParams = new RelativeLayout.LayoutParams(LayoutUtils.dp(24), LayoutUtils.dp(24));
        // With right alignment these margins place the 24 by 24 dp button 44dp below the top edge
        // and 30dp in from the right edge.
        layoutParams.setMargins(0, LayoutUtils.dp(44), LayoutUtils.dp(30), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeButton.setLayoutParams(layoutParams);
        closeButton.setBackgroundResource(2131231266);
        closeButton.setOnClickListener(new DialogClickListener(this, 0));
        root.addView(closeButton);
        setContentView(root);

        // config must be a WebConfig: this cast and the casts in both log methods throw
        // ClassCastException for any other DialogConfig type.
        refreshView.loadUrl(((WebConfig) config).url);
    }

    @Override
    public final void logShown() {
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        String url = ((WebConfig) config).url;
        sink.dataUrl.setValue(url);
        DialogEvents.logDialogLife(this, "shown", sink);
    }

    @Override
    public final void logHidden() {
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        String url = ((WebConfig) config).url;
        sink.dataUrl.setValue(url);
        DialogEvents.logDialogLife(this, "hidden", sink);
    }

    @Override
    public final String getKey() {
        return "web";
    }

    /**
     * An empty url is dropped and no task is posted; a null url throws NullPointerException at
     * isEmpty.
     */
    public static void dispatchUrl(String url) {
        if(!url.isEmpty()){
            MainThread2.post(new DispatchTask(url, 1));
        }
    }

    /**
     * Holds the page url, which is read once when the layout is built and again on each shown and
     * hidden log.
     */
    public static final class WebConfig extends DialogConfig {
        public String url;

        public WebConfig(String url) {
            this.url = url;
        }
    }
}
