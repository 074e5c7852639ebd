// Stand-in for the Google Mobile Ads SDK's QueryInfoGenerationCallback: the result of QueryInfo.generate.

package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public abstract void onSuccess(QueryInfo queryInfo);

    public abstract void onFailure(String errorMessage);
}
