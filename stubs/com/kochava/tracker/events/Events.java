// Stand-in for the Kochava SDK's Events.

package com.kochava.tracker.events;

public class Events {}
