// Stand-in for the Unity Ads SDK's VolumeSettingsChange: a volume or mute change that the SDK passes on.

package com.unity3d.ads.core.data.datasource;

public class VolumeSettingsChange {
}
