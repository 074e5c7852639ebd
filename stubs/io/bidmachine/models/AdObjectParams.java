// Stand-in for the BidMachine SDK's AdObjectParams.

package io.bidmachine.models;

public class AdObjectParams {}
