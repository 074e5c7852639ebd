// Stand-in for the Smaato SDK's u2bb_2: an obfuscated class of its in-app browser: the browser presenter.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

public class u2bb_2 {
    public Logger ʻ;
    public ClipboardManager ʻʽ;
    public BrowserModel ʼ;
    public BrowserView ʼʽ;
    public LinkHandler ʽ;
}
