// Stand-in for the Smaato SDK's StaticResource.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
}
