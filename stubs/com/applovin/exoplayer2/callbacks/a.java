// Stand-in for the AppLovin SDK's bundled ExoPlayer AnalyticsCollector (obfuscated a): the static
// per-event helpers its listener lambdas call. No player runs here, so no listener hears anything.
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

/**
 * Every static helper here has an empty body and ignores its arguments, so no listener passed to
 * one is ever called with the event, the counters, the format or the error it is given.
 */
public final class a {

    private a() {
    }

    public static void notifyEvents(b listener, com.applovin.exoplayer2.l.m flags) {
    }

    public static void notifyVideoEnabled(b.a eventTime, e counters, b listener) {
    }

    public static void notifyVideoDisabled(b.a eventTime, e counters, b listener) {
    }

    public static void notifyAudioEnabled(b.a eventTime, e counters, b listener) {
    }

    public static void notifyAudioDisabled(b.a eventTime, e counters, b listener) {
    }

    public static void notifyInputFormatChanged(b.a eventTime, v format, h evaluation, b listener) {
    }

    public static void notifyMediaLoadData(b.a eventTime, com.applovin.exoplayer2.h.m data, b listener) {
    }

    public static void notifyDrmKeysLoaded(b.a eventTime, b listener) {
    }

    public static void notifySeekStarted(b.a eventTime, b listener) {
    }

    public static void notifyAvailableCommandsChanged(b.a eventTime, an.a commands, b listener) {
    }

    public static void notifyPositionDiscontinuity(b.a eventTime, int reason, an.e oldPosition, an.e newPosition, b listener) {
    }

    public static void ʻʼʾʿ(b.a eventTime, v format, h evaluation, b listener) {
    }

    public static void ʼʾ(b.a eventTime, Exception error, b listener) {
    }

    public static void ʻʽʾˈ(b.a eventTime, int value, b listener) {
    }

    public static void ʻʼˈ(b.a eventTime, com.applovin.exoplayer2.h.ad groups, com.applovin.exoplayer2.j.h selections, b listener) {
    }

    public static void ʻ(b.a eventTime, String name, b listener) {
    }

    public static void ˈ(b.a eventTime, Exception error, b listener) {
    }

    public static void ʻʼʿ(b.a eventTime, Exception error, b listener) {
    }

    public static void ʽʾ(b.a eventTime, b listener) {
    }
}
