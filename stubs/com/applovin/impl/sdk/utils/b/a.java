// Stand-in for the AppLovin SDK's internal activity-created callback a (its obfuscated name).

package com.applovin.impl.sdk.utils.b;

import android.app.Activity;

public interface a {
    void onActivityCreated(Activity activity);
}
