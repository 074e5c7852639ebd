package com.connectsdk.service.webos.lgcast.common.utils;

import app.ui3.UpgradePanelView;

/**
 * Kind 2 redraws the premium upsell panel after a billing cache change
 * (UpgradePanelView.onCacheStatus).
 */
public final class ActivityHolder implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ((UpgradePanelView) this.target).refreshUpgradeButton();
                return;
        }
    }
}
