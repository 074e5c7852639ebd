// Stand-in for the Unity Ads SDK's WebViewBridgeInterface.

package com.unity3d.services.core.webview.bridge;

public class WebViewBridgeInterface {}
