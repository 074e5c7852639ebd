// Stand-in for the BidMachine SDK's Logger.

package io.bidmachine.core;

public class Logger {}
