package com.unity3d.ads.core.data.datasource;

// Stand-in for the Unity Ads SDK's VolumeSettingsChange: a volume or mute change that the SDK passes on.
public class VolumeSettingsChange {
}
