/*
 * Captures other apps' media playback audio through a MediaProjection as 48 kHz stereo 16-bit PCM.
 * start() stops any running capture, prepares a MediaEncoder and starts an AudioRecord. It then
 * sets running, stores the handler, creates captureThread, and hands this object to a background
 * thread. stop() runs teardown on its own thread and waits for it.
 */
package app.capture;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import ad.player.dispatch.DispatchTask;
import app.concurrent.ThreadStarter;
import app.event.model.ErrorCallback;
import app.log.CaptureLog;
import app.sink.MediaSink;

public final class AudioCapture extends Object {

    public MediaEncoder encoder;
		public MediaSink captureThread;

		public AudioRecord audioRecord;

		public ErrorCallback errorListener;

		public AtomicBoolean running = new AtomicBoolean(false);

		public Handler handler;
	
	@SuppressLint({"NewApi", "MissingPermission"})
	public final void start(MediaProjection projection, Handler handler) {
		try {
			CaptureLog.info("startCapture");

			// Every failure in start(), this one included, ends in the outer catch, which logs it
			// and calls errorListener if one is set; nothing is thrown to the caller.
			if (projection == null || handler == null) {
				throw new Exception("Invalid arguments");
			}

			if (running.get()) {
				stop();
			}

			CaptureLog.info("open (bitrate=%d, sampleRate=%d, channelCount=%d)", 131_072, 48_000, 2);

			try {
				encoder = new MediaEncoder();
				encoder.prepare();
			} catch(Exception error) {
				CaptureLog.error(error);
				encoder = null;
			}

			if (encoder == null) {
				throw new Exception("Invalid audio encoder");
			}

			AudioPlaybackCaptureConfiguration.Builder builder = new AudioPlaybackCaptureConfiguration.Builder(projection)
							.addMatchingUsage(AudioAttributes.USAGE_MEDIA);

			AudioFormat.Builder audioFormat = new AudioFormat.Builder()
							.setEncoding(AudioFormat.ENCODING_PCM_16BIT)
							.setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
							.setSampleRate(48_000);

			// 2048 bytes hold 512 stereo 16-bit frames, which is about 10.7 ms at 48000 Hz.
			audioRecord = new AudioRecord.Builder()
							.setBufferSizeInBytes(2 * 1024)
							.setAudioPlaybackCaptureConfig(builder.build())
							.setAudioFormat(audioFormat.build())
							.build();

			audioRecord.startRecording();

			running.set(true);
			this.handler = handler;

			captureThread = MediaSink.create("Audio Encoding Handler");

			ThreadStarter.startThread(new com.applovin.exoplayer2.ui.u2bb_2(this, 2));

		} catch(Exception error) {
			CaptureLog.error(error);

			if (errorListener != null) {
				errorListener.onError(error);
			}
		}
	}
	
	public final void stop() {
		Thread thread = ThreadStarter.startThread(new DispatchTask(this, 3));
		try {
			// A timed join returns quietly when five seconds pass, so the completion line is
			// logged even if teardown is still going.
			thread.join(5000);

			Log.e("LGCAST (capture)", String.format("audio close completed"));
		} catch (Exception error) {
			CaptureLog.error(error);
		}
	}

}
