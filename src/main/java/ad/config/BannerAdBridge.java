/*
 * Connects a banner owner to Criteo bid loading and ad display, posting each step to the main
 * thread through the shared executor. The owner is held only through a weak reference, while its
 * banner listener is read once at construction. loadBanner hands a request carrying a response
 * listener to a main-thread load task, and showAd posts a container task built from the owner's
 * parent container.
 */
package ad.config;

import android.content.ComponentName;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bid.activity.ActivityProvider;
import app.browser2.BrowserRequest;
import app.config.DeviceInfo;
import ad.html.AdContainerTask;
import ad.html.CdbLoadTask;
import com.criteo.publisher.Criteo;
import com.criteo.publisher.CriteoBannerAdListener;
import downloader.MainThreadExecutor;

import java.lang.ref.WeakReference;

public final class BannerAdBridge {

    /**
     * Weak so that the bridge does not keep the owner alive; showAd does nothing once it has been
     * cleared.
     */
    @NonNull
    public final WeakReference<UserStore> ownerRef;
    @Nullable
    public final CriteoBannerAdListener listener;
    @NonNull
    public final Criteo criteo;
    @NonNull
    public final ActivityProvider activityProvider;
    @NonNull
    public final MainThreadExecutor mainExecutor;

    public BannerAdBridge(@NonNull UserStore owner,
                          @NonNull Criteo criteo,
                          @NonNull ActivityProvider activityProvider,
                          @NonNull MainThreadExecutor mainExecutor) {
        this.ownerRef = new WeakReference<>(owner);
        // Read only here, so later changes to the owner's listener are not seen by this bridge.
        this.listener = owner.getCriteoBannerAdListener();
        this.criteo = criteo;
        this.activityProvider = activityProvider;
        this.mainExecutor = mainExecutor;
    }

    /**
     * Loading is posted to the main thread; the response comes back through a
     * ErrorListener2 bound to this bridge.
     */
    public final void loadBanner(@NonNull String key) {
        MainThreadExecutor executor = mainExecutor;
        WeakReference<UserStore> reference = ownerRef;
        ComponentName name = activityProvider.getComponentName();
        // The response listener holds this bridge, so the load result can reach it again.
        ErrorListener2 responseListener = new ErrorListener2(this);
        BrowserRequest request = new BrowserRequest(responseListener, name);
        DeviceInfo config = criteo.getConfig();
        executor.postToMain(new CdbLoadTask(reference, request, config, key));
    }

    public final void showAd(@NonNull int adSize) {
        UserStore owner = ownerRef.get();
        // The owner has already been collected, so no container task is posted.
        if (owner == null) {
            return;
        }
        mainExecutor.postToMain(new AdContainerTask(listener,
                new WeakReference<>(owner.getParentContainer()), adSize));
    }

}
