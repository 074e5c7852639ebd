// Stand-in for the Kochava SDK's Engagement.

package com.kochava.tracker.engagement;

public class Engagement {}
