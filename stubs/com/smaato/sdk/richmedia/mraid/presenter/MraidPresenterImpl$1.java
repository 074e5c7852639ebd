// Stand-in for the Smaato SDK's MraidPresenterImpl$1.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$1 {
    public MraidPresenterImpl this$0;
}
