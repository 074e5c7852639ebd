// Stand-in for Connect SDK's LG Cast command listener: receives the TV's commands as JSON.

package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public interface LGCastCommandListener {
    void onReceive(JSONObject message);
}
