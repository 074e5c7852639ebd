// Stand-in for the Criteo SDK's banner web view (renamed ad.config.UserStore): the view an ad's HTML shows in, its
// banner listener and the container it sits in. The stand-in SDK shows no ad in it.

package ad.config;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.criteo.publisher.CriteoBannerAdListener;

public class UserStore extends WebView {
    public CriteoBannerAdListener listener;

    public UserStore(Context context) {
        super(context);
    }

    public CriteoBannerAdListener getCriteoBannerAdListener() {
        return listener;
    }

    public ViewGroup getParentContainer() {
        return (ViewGroup) getParent();
    }
}
