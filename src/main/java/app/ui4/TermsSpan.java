/*
 * Clickable span for the terms link. A click logs a page click carrying the terms URL and then
 * opens that URL, and the span is drawn in the link color with no underline or shadow.
 */
package app.ui4;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.analytics.events.PageEvents;
import app.state2.Colors;
import app.dialog.DeviceServices;
import app.download.logging.AppLogger;

public final class TermsSpan extends ClickableSpan {
    public final PromoSlot model;

    public TermsSpan(PromoSlot model) {
        this.model = model;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // Formatting with %s yields the plain string "term".
        String name = String.format("%s", "term");
        PromoSlot promoSlot = this.model;
        AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
        logSink.dataUrl.setValue("https://terms.example/user-agreement.html");
        // The URL is set on the sink before logging, and the log is sent before the link is
        // dispatched.
        PageEvents.logPageClick(promoSlot, name, logSink);
        DeviceServices.dispatchUrl("https://terms.example/user-agreement.html");
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint paint) {
        // The default span styling is applied first, and the lines below then override its color
        // and underline.
        super.updateDrawState(paint);
        paint.setColor(Colors.linkColor);
        paint.setUnderlineText(false);
        paint.clearShadowLayer();
    }
}
