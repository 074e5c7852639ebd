// Stand-in for the Smaato SDK's MraidPresenterImpl$1: an anonymous class of MraidPresenterImpl, which callers reach through its this$0.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$1 {
    public MraidPresenterImpl this$0;
}
