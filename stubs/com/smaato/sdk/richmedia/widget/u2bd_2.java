// Stand-in for the Smaato SDK's u2bd_2.
package com.smaato.sdk.richmedia.widget;

public class u2bd_2 {
}
