// Stand-in for the Facebook SDK's internal type u2bcu2bdu2bf_2 (the name the callers use): why queued app events are
// flushed. Callers only pass it along.

package com.facebook.appevents;

public final class u2bcu2bdu2bf_2 {
}
