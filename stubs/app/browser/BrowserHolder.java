// Stand-in for an ad SDK's internal (renamed app.browser.BrowserHolder) that its container builds over the SDK's
// preferences (ad.config.TaskAdapter.create). It only keeps them; the stand-in SDK opens no browser.

package app.browser;

import ad.config.PrefsFactory;

public final class BrowserHolder {
    public final PrefsFactory storage;

    public BrowserHolder(PrefsFactory storage) {
        this.storage = storage;
    }
}
