// Stand-in for the Smaato SDK's MraidPresenterImpl: its MRAID presenter.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class MraidPresenterImpl {
    public BiConsumer expandCallback;
    public Consumer<ResizeParams> resizeCallback;
    public MraidJsProperties mraidJsProperties;
    public OrientationManager orientationManager;

    public static void ʻʼʽ(MraidPresenterImpl mraidPresenterImpl, Whatever whatever) { }
    public static void ʻʼʾ(Whatever whatever, Consumer consumer) { }
    public static void ʻʽ(MraidPresenterImpl mraidPresenterImpl, RichMediaAdContentView richMediaAdContentView) { }
    public static void ʼʾ(Boolean value, Consumer consumer) { }
    public static void ʽʾ(MraidPresenterImpl mraidPresenterImpl, Whatever whatever) { }

    // Turns the screen as the ad's orientation properties ask, and back.
    public static class OrientationManager {
        /**
         * This stub leaves the screen as it is, and restoreOriginalOrientation below is empty too,
         * unlike the SDK's manager, which turns the screen as the properties ask.
         */
        public void applyOrientationProperties(Context context, MraidOrientationProperties orientationProperties) { }
        public void restoreOriginalOrientation(Context context) { }
    }
}
