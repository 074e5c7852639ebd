// Stand-in for an ad SDK's App Set id holder (renamed app.appset.AppSetHolder): it keeps the id that Play services'
// App Set client answers with (ad.config.CallbackDispatcher.onSuccess).

package app.appset;

import com.google.android.gms.appset.AppSetIdInfo;

public final class AppSetHolder {
    public volatile String appSetId;
    public volatile int scope;

    public static void handleAppSetId(AppSetHolder holder, AppSetIdInfo info) {
        holder.appSetId = info.getId();
        holder.scope = info.getScope();
    }
}
