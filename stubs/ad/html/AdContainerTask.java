// Stand-in for the Criteo SDK's banner listener call (renamed ad.html.AdContainerTask): the banner's listener, its
// container and the event code. The stand-in listener hears no event, so it tells nothing.

package ad.html;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.criteo.publisher.CriteoBannerAdListener;

public final class AdContainerTask implements Runnable {
    public final CriteoBannerAdListener listener;
    public final WeakReference<ViewGroup> containerRef;
    public final int code;

    public AdContainerTask(CriteoBannerAdListener listener, WeakReference<ViewGroup> containerRef, int code) {
        this.listener = listener;
        this.containerRef = containerRef;
        this.code = code;
    }

    @Override
    public void run() {
    }
}
