// Stand-in for the Facebook SDK's access token manager, under the name the callers use: load(callback) refreshes
// the current token. No one signs in to Facebook here, so there is no token to refresh and nothing is fetched.

package app.session;

import com.facebook.AccessToken;

public final class AccessTokenLoader {
    public void load(AccessToken.u2bb_2 callback) {
    }
}
