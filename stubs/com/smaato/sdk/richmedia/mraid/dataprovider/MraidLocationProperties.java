// Stand-in for the Smaato SDK's MraidLocationProperties.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidLocationProperties {
}
