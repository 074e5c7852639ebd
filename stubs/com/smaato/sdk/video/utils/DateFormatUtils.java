// Stand-in for the Smaato SDK's DateFormatUtils: a type the app only casts to or passes on.
package com.smaato.sdk.video.utils;

public class DateFormatUtils {
}
