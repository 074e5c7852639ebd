// Stand-in for the RenlaRix SDK's BaseContentController.

package com.renlarix.sdk.fullscreen;

public class BaseContentController {}
