// Stand-in for the Smaato SDK's VastVideoPlayerTimeConverterUtils: VAST offsets as a share of the video.
package com.smaato.sdk.video.vast.utils;

import com.smaato.sdk.core.log.Logger;

public final class VastVideoPlayerTimeConverterUtils {
    private VastVideoPlayerTimeConverterUtils() {
    }

    // An offset is "NN%" or "HH:MM:SS[.mmm]"; the answer is its percentage of the duration, or -1
    // when the offset can't be read.
    public static int convertOffsetStringToPercentage(String offset, long durationMillis, Logger logger) {
        if (offset == null) {
            return -1;
        }
        String value = offset.trim();
        try {
            if (value.endsWith("%")) {
                int percent = (int) Double.parseDouble(value.substring(0, value.length() - 1));
                return percent >= 0 && percent <= 100 ? percent : -1;
            }
            String[] parts = value.split(":");
            if (parts.length != 3 || durationMillis <= 0) {
                return -1;
            }
            double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
            long percent = Math.round(seconds * 1000 * 100 / durationMillis);
            return percent <= 100 ? (int) percent : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
