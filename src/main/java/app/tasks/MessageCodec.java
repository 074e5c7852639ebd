package app.tasks;

import app.device2.DeviceConfig;
import app.device2.DeviceListCodec;
import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import org.apache.thrift.TException;
import net.serial.StreamDecoder;
import net.serial.StreamEncoder;
import net.renvanix.BaseTransport;
import org.apache.thrift.protocol.TBinaryProtocol;

/**
 * Utilities for encoding and decoding device lists.
 */
public final class MessageCodec {
    /**
     * Each shared encoder and decoder is guarded by its own lock. An encode and a decode can run
     * at the same time, but two encodes or two decodes cannot.
     */
    public static final ReentrantLock encodeLock;
    public static final ReentrantLock decodeLock;
    public static final StreamEncoder encoder;
    public static final StreamDecoder decoder;

    static {
        encodeLock = new ReentrantLock();
        decodeLock = new ReentrantLock();
        TBinaryProtocol.Factory configuration = new TBinaryProtocol.Factory();
        encoder = new StreamEncoder(configuration);

        // The decoder gets its own Options instance, separate from the encoder's.
        configuration = new TBinaryProtocol.Factory();
        decoder = new StreamDecoder(configuration);
    }


    /**
     * Decode a list of devices.
     *
     * @param bytes Device list, as a byte array.
     * @return The list of devices decoded from the byte array.
     * @throws TException if the decode fails.
     */
    public static List<DeviceConfig> decode(byte[] bytes) throws TException {
        DeviceListCodec entries = new DeviceListCodec();
        // Built before the lock is taken, so only the use of the shared decoder is serialized.
        BaseTransport streamer = new BaseTransport(new ByteArrayInputStream(bytes));

        decodeLock.lock();
        try {
            // Lock is held since the decoder is shared between callers.
            entries.read(decoder.factory.getProtocol(streamer));
        } finally {
            decodeLock.unlock();
        }

        return entries.entries;
    }


    /**
     * Encode a list of devices as a byte array (the opposite of decode from the MessageCodec).
     *
     * @param devices Device list.
     * @return The list of devices, encoded as a byte array.
     * @throws TException if the encode fails.
     */
    public static byte[] encode(List<DeviceConfig> devices) throws TException {
        encodeLock.lock();
        byte[] bytes;

        try {
            DeviceListCodec entry = new DeviceListCodec();
            entry.entries = devices;
            StreamEncoder encoder = MessageCodec.encoder;
            // The buffer is shared, so it is cleared first. Otherwise the previous call's bytes
            // would lead the output.
            encoder.buffer.reset();
            entry.write(encoder.writer);
            // Read out before unlocking, since the next encode resets the same buffer.
            bytes = encoder.buffer.toByteArray();
        } finally {
            encodeLock.unlock();
        }

        return bytes;
    }
}
