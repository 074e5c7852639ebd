// Stand-in for the BidMachine SDK's ViewAdObject.

package io.bidmachine;

public class ViewAdObject {}
