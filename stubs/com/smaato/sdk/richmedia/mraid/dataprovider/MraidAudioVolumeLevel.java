// Stand-in for the Smaato SDK's MraidAudioVolumeLevel: a type the app only casts to or passes on.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidAudioVolumeLevel {
}
