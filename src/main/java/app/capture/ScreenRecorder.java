/*
 * Holds the shared state PacketDispatchTask uses to rebuild video frames from a TS stream, along
 * with the display, recorder and pipes. stop() runs teardown on a separate thread and waits up to
 * five seconds for it.
 */
package app.capture;

import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cast2.ViewRunnable;
import app.concurrent.ThreadStarter;
import app.event.model.ErrorCallback;
import app.log.CaptureLog;
import app.sink.MediaSink;

public final class ScreenRecorder extends Object {

    /**
     * A value of -1 means not yet learned. A 13-bit pid is never negative, so no packet matches
     * until the PAT and PMT are parsed.
     */
    public int pmtPid = -1;
		public int videoPid = -1;
		public byte[] spsPacket = null;
		public ByteArrayOutputStream frameBuffer = new ByteArrayOutputStream();
		public long timestamp = 0L;
		public int keyFrameCount = 0;
		public Handler handler;

		public VirtualDisplay virtualDisplay;
		public MediaRecorder  mediaRecorder;

		public MediaSink captureThread;

		public ErrorCallback errorListener;

		public MediaSink encoderStateListener;
		public AtomicBoolean running = new AtomicBoolean(false);

		public ParcelFileDescriptor videoPipe;
		public ParcelFileDescriptor outputPipe;
	
	public final void stop() {
		Thread thread = ThreadStarter.startThread(new ViewRunnable(this, 4));
		try {
			// A timed join returns quietly on timeout, so the completion line is logged either
			// way.
			thread.join(5000);

			CaptureLog.info("video close completed");
		} catch (Exception error) {
			CaptureLog.error(error);
		}
	}

}
