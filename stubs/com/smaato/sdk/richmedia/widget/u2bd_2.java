// Stand-in for the Smaato SDK's u2bd_2: a type the app only casts to or passes on.
package com.smaato.sdk.richmedia.widget;

public class u2bd_2 {
}
