// Stand-in for the Smaato SDK's MraidExposureProperties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidExposureProperties {
}
