// Stand-in for the RenlaRix SDK's ViewTreeInspector.

package com.renlarix.sdk.omid.viewtree;

public class ViewTreeInspector {}
