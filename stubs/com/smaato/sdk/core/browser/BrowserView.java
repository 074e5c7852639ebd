// Stand-in for the Smaato SDK's BrowserView: its in-app browser screen.
package com.smaato.sdk.core.browser;

import android.content.Intent;

public class BrowserView {
    public void closeBrowser() { }
    public void redirectToExternalApp(Intent intent) { }
}
