// Stand-in for the Unity Ads SDK's ad request factory of its Google (SCAR) adapter, under the name the
// program's copy of that adapter (app.ads4) uses: it starts a plain Google ad request.

package app.adrequests;

import com.google.android.gms.ads.AdRequest;

public class AdListener2 {
    public AdRequest.Builder createBuilder() {
        return new AdRequest.Builder();
    }
}
