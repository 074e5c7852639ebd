// Stand-in for the Smaato SDK's PlacementType.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class PlacementType {
}
