// Stand-in for the Smaato SDK's u2bb_2$1.
package com.smaato.sdk.core.browser;

public class u2bb_2$1 {
    public u2bb_2 this$0;
}
