/*
 * Runnable chosen by a kind code. Kind 2 feeds one block of captured audio bytes to an
 * AudioCapture's MediaEncoder codec, collects whatever encoded output is ready into one byte
 * array, and posts it to the capture's handler as a TimedBlob message. Kind 1 calls a session
 * receiver's onEvent. The other kinds forward both objects to static helpers.
 */
package app.cast2;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m8;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.capture.AudioCapture;
import app.capture.MediaEncoder;

import app.session.SessionEvents;
import app.session.SessionManager;

import app.report4.LogEntry;
import app.report4.SdkLogger;

import app.config.model2.TimedBlob;

public final class CaptureRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaptureRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                m8.c((RewardedCallback) this.first, (Rewarded) this.second);
                return;
            case 1:
                SessionEvents.Callback callback2 = (SessionEvents.Callback) this.first;
                SessionManager this$0 = (SessionManager) this.second;
                int networkType = SessionManager.networkType;
                ((SessionEvents.Receiver) callback2).onEvent();
                return;
            case 2:
                AudioCapture this$02 = (AudioCapture) this.first;
                byte[] array = (byte[]) this.second;
                MediaEncoder encoder = this$02.encoder;
                MediaEncoder.Output encoderOutput = null;
                if (encoder != null) {
                    if (array != null) {
                        // MediaCodec timeouts are in microseconds, so this waits at most 1 ms. A
                        // negative index means no input buffer was free; this block is then
                        // dropped, though output that is ready is still collected below.
                        int inputIndex = encoder.codec.dequeueInputBuffer(1000L);
                        encoder.inputIndex = inputIndex;
                        if (inputIndex >= 0) {
                            ((Buffer) (encoder.inputBuffer = encoder.codec.getInputBuffer(inputIndex))).clear();
                            encoder.inputBuffer.put(array);
                            ((Buffer) encoder.inputBuffer).limit(array.length);
                            encoder.codec.queueInputBuffer(encoder.inputIndex, 0, array.length, 0L, 0);
                        }
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        encoder.bufferInfo = new MediaCodec.BufferInfo();
                        // drain every output buffer the codec has ready
                        while (true) {
                            int outputIndex = encoder.codec.dequeueOutputBuffer(encoder.bufferInfo, 1000L);
                            encoder.outputIndex = outputIndex;
                            // Any negative result, including the try-again and format-changed
                            // codes, ends this loop; output that is not ready yet is picked up on
                            // a later call.
                            if (outputIndex < 0) {
                                break;
                            }
                            int size = encoder.bufferInfo.size;
                            // Empty output buffers go back to the codec without being copied.
                            if (size <= 0) {
                                encoder.codec.releaseOutputBuffer(outputIndex, false);
                                continue;
                            }
                            byte[] chunk = new byte[size];
                            try {
                                ByteBuffer outputBuffer = encoder.codec.getOutputBuffer(outputIndex);
                                MediaCodec.BufferInfo info = encoder.bufferInfo;
                                // Chunks are appended in the order the codec returns them, so
                                // several outputs join into one array. Example: outputs of 200 and
                                // 180 bytes followed by a negative index give one 380-byte array.
                                outputBuffer.get(chunk, info.offset, info.size);
                                stream.write(chunk, 0, size);
                                encoder.codec.releaseOutputBuffer(encoder.outputIndex, false);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                        MediaEncoder.Output output = new MediaEncoder.Output();
                        // Only a non-empty result is posted; with no output, a null encoder or a
                        // null array, nothing is sent.
                        if ((output.data = stream.toByteArray()).length > 0) {
                            encoderOutput = output;
                        }
                    } else {
                        Log.e("LGCAST (capture)", String.format("Invalid input stream"));
                    }
                }
                if (encoderOutput != null) {
                    byte[] data = encoderOutput.data;
                    Message msg2 = Message.obtain();
                    // The blob's time value is always 0 here, and the message is sent only if the
                    // capture has a handler.
                    msg2.obj = new TimedBlob(0L, data);
                    Handler handler = this$02.handler;
                    if (handler != null) {
                        handler.sendMessage(msg2);
                    }
                }
                return;
            default:
                SdkLogger.deliver((SdkLogger) this.first, (LogEntry) this.second);
                return;
        }
    }
}
