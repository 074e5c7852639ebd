// Stand-in for Connect SDK's LG Cast MirroringService: the service that mirrors the screen to the TV. Its steps
// (lambda bodies) for screen on/off and accessibility changes do nothing here, as it never runs.

package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MirroringService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void ʻʼ(MirroringService service, boolean screenOn) {
    }

    public static void ʼ(MirroringService service, boolean enabled) {
    }
}
