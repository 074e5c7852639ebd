/*
 * Routes a view click to a target chosen by kind. Kind 0 casts the target to a
 * CriteoInterstitialActivity and calls its handler with true, and kind 1 casts it to a
 * DeviceAuthDialog. Any other kind treats it as a NativeAd and passes it the clicked view. The
 * target must match its kind, or the cast fails.
 */
package ad.config;

import android.view.View;

import com.criteo.publisher.CriteoInterstitialActivity;
import com.facebook.login.DeviceAuthDialog;

import net.pubnative.lite.sdk.models.NativeAd;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View$OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final CriteoInterstitialActivity criteoInterstitialActivity = (CriteoInterstitialActivity)this.target;
                int i = CriteoInterstitialActivity.ʽʾ;
                criteoInterstitialActivity.ʻ(true);
                return;
            }
            case 1: {
                final DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog)this.target;
                int i = DeviceAuthDialog.ʼʿ;
                deviceAuthDialog.ʻʽ();
                return;
            }
            default: {
                ((NativeAd)this.target).onNativeClick(view);
                return;
            }
        }
    }
}
