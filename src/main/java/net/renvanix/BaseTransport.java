package net.renvanix;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Transport over a pair of plain streams; subclasses set the streams once they are connected.
 * Error types: 1 when a stream is missing, 4 at end of stream, 0 for other I/O failures.
 */
public class BaseTransport extends Transport {
    public InputStream inputStream;
    public OutputStream outputStream;

    public BaseTransport() {
    }

    /** A read-only transport, e.g. over bytes to decode. */
    public BaseTransport(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public boolean isOpen() {
        return inputStream != null || outputStream != null;
    }

    @Override
    public void close() {
        // Both streams are closed and cleared, so a second close does nothing.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            inputStream = null;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream = null;
        }
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TransportException {
        if (inputStream == null) {
            throw new TransportException(1, "Cannot read from null inputStream");
        }
        int n;
        try {
            n = inputStream.read(buf, off, len);
        } catch (IOException e) {
            throw new TransportException(0, e);
        }
        if (n < 0) {
            throw new TransportException(4);
        }
        return n;
    }

    @Override
    public void write(byte[] buf, int off, int len) throws TransportException {
        if (outputStream == null) {
            throw new TransportException(1, "Cannot write to null outputStream");
        }
        try {
            outputStream.write(buf, off, len);
        } catch (IOException e) {
            throw new TransportException(0, e);
        }
    }

    @Override
    public void flush() throws TransportException {
        if (outputStream == null) {
            throw new TransportException(1, "Cannot flush null outputStream");
        }
        try {
            outputStream.flush();
        } catch (IOException e) {
            throw new TransportException(0, e);
        }
    }
}
