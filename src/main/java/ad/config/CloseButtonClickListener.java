/*
 * Handles one tap on a close button: the click listener is removed, then an ExpandObserver built
 * for the owner is registered on it.
 */
package ad.config;

import android.view.View;

import com.criteo.publisher.CloseButton;
import app.browser2.DeviceInfo;
import app.browser2.ExpandObserver;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final CloseButton closeButton;
    public final DeviceInfo owner;

    @Override
    public final void onClick(View view) {
        View button = closeButton;
        DeviceInfo owner = CloseButtonClickListener.this.owner;
        // Removing the listener first means further taps never register another observer.
        button.setOnClickListener(null);
        owner.observe(new ExpandObserver(owner));
    }

    public CloseButtonClickListener(CloseButton closeButton, DeviceInfo owner) {
        this.closeButton = closeButton;
        this.owner = owner;
    }
}
