// Stand-in for the Smaato SDK's MraidAudioVolumeLevel.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
