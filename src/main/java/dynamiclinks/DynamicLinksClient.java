/*
 * Google Play services client for the no-options "DynamicLinks.API". The static API pairs that
 * name with a builder that creates a DynamicLinksApiClient from the context, looper, client
 * settings and connection callbacks, and with a new ClientKey. The constructor hands this API to
 * GoogleApi with NO_OPTIONS and default settings, so connections are built through that builder.
 */
package dynamiclinks;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import androidx.annotation.VisibleForTesting;

public final class DynamicLinksClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("DynamicLinks.API", new Api.AbstractClientBuilder<DynamicLinksApiClient, Api.ApiOptions.NoOptions>() {
        @Override
        public final DynamicLinksApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            return new DynamicLinksApiClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
        }
    }, new Api.ClientKey<>());

    @VisibleForTesting
    public DynamicLinksClient(@NonNull Context context) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
