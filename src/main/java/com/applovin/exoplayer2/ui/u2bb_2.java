package com.applovin.exoplayer2.ui;

import android.media.AudioRecord;

import java.util.Arrays;

import app.capture.AudioCapture;
import app.cast2.CaptureRunnable;

/**
 * The app's audio capture loop (kind 2), started by AudioCapture.start on its own thread: while the
 * capture runs, each chunk read from the recorder goes to the encoding thread as CaptureRunnable
 * kind 2.
 */
public final class u2bb_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AudioCapture capture = (AudioCapture) target;
        byte[] buffer = new byte[2 * 1024];
        while (capture.running.get()) {
            AudioRecord record = capture.audioRecord;
            if (record == null) {
                break;
            }
            int read = record.read(buffer, 0, buffer.length);
            if (read <= 0 || capture.captureThread == null) {
                continue;
            }
            capture.captureThread.handler.post(new CaptureRunnable(2, capture, Arrays.copyOf(buffer, read)));
        }
    }
}
