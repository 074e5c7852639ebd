// Stand-in for the BidMachine SDK's ContextProvider.

package io.bidmachine;

public class ContextProvider {}
