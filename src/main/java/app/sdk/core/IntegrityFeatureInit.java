/*
 * Sets one static field to true and fills another from a call given a feature name, the app id and
 * false.
 */
package app.sdk.core;

import com.facebook.internal.u2bcu2bf_2;
import com.google.common.collect.u2bbu2bdu2be_2;

import appsdk.ReAnnounceTask;

public final class IntegrityFeatureInit implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        u2bbu2bdu2be_2.ʻ = true;
        u2bbu2bdu2be_2.ʼ = u2bcu2bf_2.ʼ("FBSDKFeatureIntegritySample", ReAnnounceTask.getAppId(), false);
    }
}
