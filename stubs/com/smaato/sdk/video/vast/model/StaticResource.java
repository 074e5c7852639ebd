// Stand-in for the Smaato SDK's StaticResource: its VAST StaticResource model.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
}
