// Stand-in for the Facebook SDK's AccessToken, with its refresh callback u2bb_2 (the name the callers use). Callers
// only name the callback.

package com.facebook;

public final class AccessToken {
    public interface u2bb_2 {
    }
}
