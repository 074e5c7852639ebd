// Stand-in for the Facebook SDK's app event logger implementation u2bcu2bf_2 (the name the callers use), made for a
// context and an app id (null: the SDK's own). Its step ʻ logs an event with its parameters; the stand-in SDK has no
// network and sends nothing, so it records nothing.

package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class u2bcu2bf_2 {
    public u2bcu2bf_2(Context context, String applicationId) {
    }

    public void ʻ(Bundle parameters, String eventName) {
    }
}
