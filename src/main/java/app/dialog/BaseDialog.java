/*
 * Gives each dialog in this package a full-screen window and lifecycle logging. The constructor
 * stores the config and callback. onCreate runs the subclass's buildLayout and then sets up the
 * window. Attaching to the window reports a "shown" event through logShown, and detaching reports
 * "hidden" through logHidden. Subclasses customize by overriding buildLayout, getBackgroundColor,
 * the two log methods or the info getters, while onCreate is final so its sequence cannot be
 * changed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.analytics.events.DialogEvents;
import app.util2.LogUtil;
import json.JsonModel;
import app.state2.Colors;
import app.download.logging.AppLogger;
import app.util.LogTags;

public abstract class BaseDialog extends Dialog implements app.analytics.types.Dialog {

    public DialogConfig config;
    public DialogCallback callback;

    public BaseDialog(@NonNull Context context, DialogConfig config, DialogCallback callback) {
        super(context, 2132018059);
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        String tag = LogTags.TAG;
        LogUtil.d("BaseDialog onAttachedToWindow");
        logShown();
    }

    /**
     * Empty hook where a subclass builds and sets its content view; onCreate calls it before any
     * window attribute is changed.
     */
    public void buildLayout() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLayout();
        // After the content is set, the window gets the color from getBackgroundColor, the shared
        // status bar color, and match-parent width and height centered on screen.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
        window.setStatusBarColor(Colors.statusBarColor);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        String tag = LogTags.TAG;
        LogUtil.d("BaseDialog onDetachedFromWindow");
        logHidden();
    }

    /**
     * The string from getShownInfo, null unless a subclass overrides it, is stored as the sink's
     * data brief before the event is sent.
     */
    public void logShown() {
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        String info = getShownInfo();
        sink.dataBrief.setValue(info);
        DialogEvents.logDialogLife(this, "shown", sink);
    }

    public int getBackgroundColor() {
        return Colors.dialogBackground;
    }

    public void logHidden() {
        AppLogger.AppLogSink sink = new AppLogger.AppLogSink();
        String info = getHiddenInfo();
        sink.dataBrief.setValue(info);
        DialogEvents.logDialogLife(this, "hidden", sink);
    }

    /**
     * Returning null leaves the hidden event's data brief null; override it to attach detail to
     * that event.
     */
    public String getHiddenInfo() {
        return null;
    }

    public String getShownInfo() {
        return null;
    }

    public interface DialogCallback {

    }

    public static class DialogConfig extends JsonModel {
        @Override
        public void initFields() {

        }
    }
}
