// Stand-in for the Smaato SDK's VastEventTrackerCreator: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public class VastEventTrackerCreator {
    public static void ʻ(Tracking tracking, LinkedList linkedList) { }
}
