// Stand-in for the BidMachine SDK's u2bc_2.

package io.bidmachine;

public class u2bc_2 {
    public static class u2bd_2 {
    }
}
