// Stand-in for the BidMachine SDK's a.

package io.bidmachine.analytics.tracker;

public class a {}
