// Stand-in for the BidMachine SDK's UserAgentProvider.

package io.bidmachine;

public class UserAgentProvider {}
