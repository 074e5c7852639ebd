/*
 * Builds a fixed upgrade-offer AdTemplate and enqueues it with PopupManager under "pop_normal".
 * Its close mode "autoclick" contains "auto", so PopupPumper starts a 5-second countdown when it
 * reaches state 5.
 */
package app.popup;

import app.model.AdTemplate;
import app.popup.manager.PopupManager;

public final class PopupSetup implements Runnable {
    @Override
    public final void run() {
        AdTemplate data = new AdTemplate();
        data.imageRes.setValue(2131231247);
        data.title.setValue("$0.99 to remove ADS");
        data.desc.setValue("Upgrade premium now for just $0.99 !");
        data.buttonName.setValue("UPGRADE");
        data.closeMode.setValue("autoclick");
        data.closeDuration.setValue(5);

        PopupManager.getInstance().enqueue("pop_normal", data);

    }
}
