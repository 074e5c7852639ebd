/*
 * Running it casts the target to UpgradePanelView and refreshes its upgrade button; the kind is
 * stored, but the switch has only a default branch.
 */
package com.connectsdk.service.webos.lgcast.common.utils;

import app.ui3.UpgradePanelView;

/**
 * Kind 2 redraws the premium upsell panel after a config refresh (UpgradePanelView.onRefresh).
 */
public final class DeviceInfo implements Runnable {
    public final Object target;
    public final int kind;

    public DeviceInfo(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // With no case labels, every kind value takes the default path, and a target of any other
        // type throws ClassCastException.
        switch (this.kind) {
            default:
                ((UpgradePanelView) this.target).refreshUpgradeButton();
                return;
        }
    }
}
