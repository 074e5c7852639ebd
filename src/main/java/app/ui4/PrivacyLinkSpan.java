/*
 * A clickable span for the privacy part of PromoSlot's terms line. A click logs a "privacy" page
 * event whose sink carries the policy URL, then passes the same URL to DeviceServices.dispatchUrl.
 * The span is drawn in the accent colour with no underline and no shadow.
 */
package app.ui4;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.analytics.events.PageEvents;
import app.dialog.DeviceServices;
import app.download.logging.AppLogger;
import app.state2.Colors;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final PromoSlot premiumTab;

    public PrivacyLinkSpan(PromoSlot premiumTab) {
        this.premiumTab = premiumTab;
    }

    @Override
    public final void onClick(@NonNull View view) {
        // The "%s" format simply yields "privacy".
        String pagId = String.format("%s", new Object[]{"privacy"});
        AppLogger.AppLogSink logSink = new AppLogger.AppLogSink();
        logSink.dataUrl.setValue("https://app.example/privacy-policy.html");
        PageEvents.logPageClick(this.premiumTab, pagId, logSink);
        DeviceServices.dispatchUrl("https://app.example/privacy-policy.html");
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        // super applies the default link colour and underline first; the lines below override
        // both.
        super.updateDrawState(textPaint);
        textPaint.setColor(Colors.accent);
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
