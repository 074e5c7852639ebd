// Stand-in for the Smaato SDK's LinkHandler: its link handler, which resolves and opens click URLs.
package com.smaato.sdk.core.linkhandler;

import android.content.Intent;

import com.smaato.sdk.core.util.fi.Consumer;

public class LinkHandler {
    public static void ʽ(Runnable runnable) { }

    // Resolving a link needs the network, which a stand-in does not have: the failure callback runs.
    public void handleUrlOnBackGround(String url, Consumer<Intent> onUrlResolved, Runnable onUrlResolveFailed) {
        if (onUrlResolveFailed != null) {
            onUrlResolveFailed.run();
        }
    }
}
