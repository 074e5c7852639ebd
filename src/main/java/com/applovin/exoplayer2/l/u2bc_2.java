package com.applovin.exoplayer2.l;

/**
 * Names an installation response's response code (kept as an int: 0 none, then OK, BAD_CONFIG),
 * for InstallationResponse.toString.
 */
public final class u2bc_2 {
    private u2bc_2() {
    }

    public static String ʽ(int code) {
        switch (code) {
            case 1:
                return "OK";
            case 2:
                return "BAD_CONFIG";
            default:
                return "null";
        }
    }
}
