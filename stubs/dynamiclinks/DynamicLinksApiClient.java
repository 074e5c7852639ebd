// Stand-in for Firebase Dynamic Links' Play services client (the GmsClient that binds the Dynamic Links service),
// under the name the callers use. Firebase Dynamic Links is not served from Maven Central. Only the binding
// details GmsClient asks for are given; here no Play services app answers the binding, so the connection fails
// the way GmsClient reports it.

package dynamiclinks;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class DynamicLinksApiClient extends GmsClient<IDynamicLinksService> {
    public DynamicLinksApiClient(Context context, Looper looper, ClientSettings clientSettings,
                                 GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                 GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 131, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    protected IDynamicLinksService createServiceInterface(IBinder binder) {
        return binder == null ? null : new IDynamicLinksService.Stub.Proxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }
}
