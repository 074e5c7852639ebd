// Stand-in for the BidMachine SDK's internal class u2bc_2 (the name the callers use) and its nested class u2bd_2: the
// steps ʻ and ʼ of u2bd_2 pass an error to an ad's process callback, and u2bc_2's step ʻ runs a scheduled task. The
// stand-in SDK loads no ad, so there is nothing to report or run.

package io.bidmachine;

import io.bidmachine.utils.BMError;

public final class u2bc_2 {
    public static void ʻ(u2bc_2 owner) {
    }

    public static final class u2bd_2 {
        public static void ʻ(BMError error, AdProcessCallback callback) {
        }

        public static void ʼ(BMError error, AdProcessCallback callback) {
        }
    }
}
