package app.capture;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The AAC encoder of captured audio (48 kHz stereo, 128 kbit/s); CaptureRunnable feeds it and
 * drains it through these fields.
 */
public final class MediaEncoder {
    public MediaCodec codec;
    public int inputIndex;
    public int outputIndex;
    public ByteBuffer inputBuffer;
    public MediaCodec.BufferInfo bufferInfo;

    /** Encoded bytes drained from the codec in one pass. */
    public static final class Output {
        public byte[] data;
    }

    public final void prepare() throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48_000, 2);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 131_072);
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();
    }
}
