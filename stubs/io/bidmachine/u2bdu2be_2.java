// Stand-in for the BidMachine SDK's internal class u2bdu2be_2 (the name the callers use): the analytics start-up
// step. There is no analytics back end here, so it starts nothing.

package io.bidmachine;

import android.content.Context;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.InitializeListener;

public final class u2bdu2be_2 {
    public static void a(Context context, AnalyticsConfig config, InitializeListener listener) {
    }
}
