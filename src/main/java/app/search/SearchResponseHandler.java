/*
 * Response listener for suggestion requests. A non-null JSON body is parsed into a new search
 * config and the update is posted to the main thread as a typed task for the owner, while failures
 * are only logged.
 */
package app.search;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import app.http.HttpRequestHelper;
import app.runtime.MainThread2;
import app.user.config.GossipConfig;
import app.util2.LogUtil;
import json.JsonModel;
import tasks.TypedRunnable;

public final class SearchResponseHandler implements HttpRequestHelper.ResponseListener {
    public SearchResponseHandler(SearchResultView searchResultView) {
        this.owner = searchResultView;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onSuccess(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        JsonModel gossipConfig = new GossipConfig();
        gossipConfig.populate(jSONObject, null);
        // Nothing is posted while the owner has no result adapter, so a response that arrives
        // before the adapter exists is dropped.
        if (this.owner.resultAdapter != null) {
            MainThread2.post(new TypedRunnable(2, this, gossipConfig));
        }
    }

    @Override
    public final void onError(int code, String error) {
        LogUtil.logChunked("SearchPage " + ("onReqResponseFailed code:" + code + " error:" + error));
    }

    public final SearchResultView owner;
}
