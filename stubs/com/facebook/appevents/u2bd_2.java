// Stand-in for the Facebook SDK's internal type u2bd_2 (the name the callers use): one app event. Callers only pass it
// along.

package com.facebook.appevents;

public final class u2bd_2 {
}
