// Stand-in for the BidMachine SDK's Event.

package io.bidmachine.analytics.entity;

public class Event {}
