// Stand-in for the Google Mobile Ads SDK's QueryInfo: the signals of a bid request. With the network away, the
// stand-in SDK generates none: generate() answers, on the main thread, through the callback's onFailure.

package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public abstract class QueryInfo {
    public static void generate(Context context, AdFormat format, AdRequest request,
            final QueryInfoGenerationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Network error."));
    }

    public abstract String getQuery();
}
