// Stand-in for Connect SDK's LG Cast ScreenMirroringApi: hands the mirroring service's broadcasts to the caller's
// listeners (lambda bodies). No mirroring is started in this build, so no broadcast comes and they do nothing.

package com.connectsdk.service.webos.lgcast.screenmirroring.api;

import android.content.Context;
import android.content.Intent;

import com.connectsdk.service.capability.ScreenMirroringControl;

public class ScreenMirroringApi {
    public static void ʻʼ(ScreenMirroringApi api, ScreenMirroringControl.ScreenMirroringStartListener listener,
            Intent intent) {
    }

    public static void ʼ(ScreenMirroringApi api, ScreenMirroringControl.ScreenMirroringErrorListener listener,
            Intent intent) {
    }

    public static void ʽ(ScreenMirroringApi api, ScreenMirroringControl.ScreenMirroringStopListener listener,
            Context context, Intent intent) {
    }
}
