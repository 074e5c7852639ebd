<<<<<<< HEAD
// Stand-in for the Facebook SDK's AccessToken, with its refresh callback u2bb_2 (the name the callers use). Callers
// only name the callback.
=======
// Stand-in for the Facebook SDK's AccessToken, for its refresh callback, which the callers name AccessToken.u2bb_2.
// No one signs in to Facebook here, so there is never a token.
>>>>>>> h-biz

package com.facebook;

public final class AccessToken {
    public interface u2bb_2 {
    }
}
