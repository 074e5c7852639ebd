// Stand-in for the Smaato SDK's u2bb_2$1: an anonymous class of u2bb_2, which callers reach through its this$0.
package com.smaato.sdk.core.browser;

public class u2bb_2$1 {
    public u2bb_2 this$0;
}
