// Stand-in for Connect SDK's LG Cast LocalBroadcastEx: in-process broadcasts between its services; here only the
// receiver interface.

package com.connectsdk.service.webos.lgcast.common.utils;

import android.content.Intent;

public class LocalBroadcastEx {

    public interface BroadcastListener {
        void onReceive(Intent intent);
    }
}
