// Stand-in for the Smaato SDK's MraidOrientationProperties: a type the app only casts to or passes on.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
