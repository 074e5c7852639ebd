// Stand-in for the BidMachine SDK's AdObjectParams, the parameters of a loaded ad. Callers only pass it along.

package io.bidmachine.models;

public class AdObjectParams {
}
