// Stand-in for the Smaato SDK's MraidAppOrientation.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAppOrientation {
}
