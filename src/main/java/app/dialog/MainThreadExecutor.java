/*
 * Clickable text span for the user agreement link in a PolicyDialog. A click logs a "term" click
 * event carrying the agreement url and then opens that url through DeviceServices.dispatchUrl.
 * Drawing shows the link in the shared link color with no underline or shadow.
 */
package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.analytics.events.DialogEvents;
import app.state2.Colors;
import app.download.logging.AppLogger;

public final class MainThreadExecutor extends ClickableSpan {
    public final PolicyDialog dialog;

    public MainThreadExecutor(PolicyDialog policyDialog) {
        this.dialog = policyDialog;
    }

    @Override
    public final void onClick(@NonNull View view) {
        String str = "term";
        // Formatting "term" with "%s" returns "term" unchanged, and that string is the click key.
        String key = String.format("%s", str);
        AppLogger.AppLogSink appLogSink = new AppLogger.AppLogSink();
        appLogSink.dataUrl.setValue("https://app.example/user-agreement.html");
        DialogEvents.logDialogClick(this.dialog, key, appLogSink);
        DeviceServices.dispatchUrl("https://app.example/user-agreement.html");
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        // super applies the default link styling first, and the lines after it replace the color
        // and remove the underline and shadow.
        super.updateDrawState(textPaint);
        textPaint.setColor(Colors.linkColor);
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
