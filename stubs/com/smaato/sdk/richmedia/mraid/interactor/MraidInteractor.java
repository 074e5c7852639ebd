// Stand-in for the Smaato SDK's MraidInteractor: its MRAID command handler and the callback it reports to.
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType;

import java.util.List;

public class MraidInteractor {
    /**
     * Each handle method is empty in this stub, so no Callback method is ever called from here,
     * unlike the SDK's interactor, which acts on the MRAID command and reports through its
     * Callback.
     */
    public void handleAddEventListener(String eventName) { }
    public void handleExpand(String url) { }
    public void handlePlayVideo(String url) { }
    public void handleUrlOpen(String url) { }
    public void handleVisibilityParamsCheck() { }
    public static void ʻ(PlacementType placementType, MraidInteractor.Callback callback) { }
    public static void ʻʼ(MraidAppOrientation mraidAppOrientation, MraidInteractor.Callback callback) { }
    public static void ʻʼʽ(Rect rect, MraidInteractor.Callback callback) { }
    public static void ʻʼʽʾ(MraidInteractor.Callback callback) { }
    public static void ʻʼʽʾʿ(MraidAudioVolumeLevel mraidAudioVolumeLevel, MraidInteractor.Callback callback) { }
    public static void ʻʼʽʿ(MraidExposureProperties mraidExposureProperties, MraidInteractor.Callback callback) { }
    public static void ʻʼʾ(MraidInteractor.Callback callback) { }
    public static void ʻʽ(String string, MraidInteractor.Callback callback) { }
    public static void ʻʽʾ(Rect rect, MraidInteractor.Callback callback) { }
    public static void ʻʽʾʿ(Rect rect, MraidInteractor.Callback callback) { }
    public static void ʻʾ(Rect rect, MraidInteractor.Callback callback) { }
    public static void ʼ(Boolean value, MraidInteractor.Callback callback) { }
    public static void ʼʽ(MraidOrientationProperties mraidOrientationProperties, MraidInteractor.Callback callback) { }
    public static void ʼʽʾʿ(MraidLocationProperties mraidLocationProperties, MraidInteractor.Callback callback) { }
    public static void ʼʾ(List list, MraidInteractor.Callback callback) { }
    public static void ʼʾʿ(MraidStateMachineFactory.State state, MraidInteractor.Callback callback) { }
    public static void ʼˈ(MraidInteractor.Callback callback) { }
    public static void ʾ(String string, MraidInteractor.Callback callback) { }
    public static void ʾʿ(MraidInteractor mraidInteractor, MraidInteractor.Callback callback) { }
    public static void ʿ(String string, MraidInteractor.Callback callback) { }
    public static void ˈ(MraidInteractor mraidInteractor, MraidInteractor.Callback callback) { }

    public interface Callback {
        void processCollapse();
        void processHide();
        void processLoadCompleted();
        void processRestoreOriginalOrientation();
        void processVisibilityParamsCheck();
    }
}
