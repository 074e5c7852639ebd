// Stand-in for the myTracker SDK's OfferRequest.

package com.my.tracker.recsys;

public class OfferRequest {}
