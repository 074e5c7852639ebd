/*
 * Runs an ordered list of header parsers over one stream until one yields a known orientation or
 * image type. Both methods wrap a stream that lacks mark support in a
 * RecyclableBufferedInputStream backed by the shared array pool, mark it, and reset it after every
 * parser. This lets each parser read from the same starting byte. A null stream returns -1 or
 * UNKNOWN without consulting any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
    // Read limit kept by mark() while the parsers inspect the header (5 MB).
    private static final int MARK_POSITION = 5242880;

    public static int getOrientation(@NonNull ArrayPool byteArrayPool, @Nullable InputStream is, @NonNull List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return -1;
        }
        // The reset in the loop needs mark support, since InputStream.reset throws IOException on
        // streams that lack it.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // A parser that reads past this limit may invalidate the mark, and the following reset can
        // then fail.
        is.mark(MARK_POSITION);
        int orientation = -1;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                int result = parser.getOrientation(is, byteArrayPool);
                // -1 means this parser found no orientation, so the first other value wins; for
                // results -1 then 6, the answer is 6 and a third parser is never called.
                if (result != -1) {
                    orientation = result;
                    break;
                }
            } finally {
                // Runs even when a parser throws, so the stream is rewound before the exception
                // propagates.
                is.reset();
            }
        }
        return orientation;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull ArrayPool byteArrayPool, @Nullable InputStream is, @NonNull List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(MARK_POSITION);
        ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // Each parser overwrites type; if every parser answers UNKNOWN, UNKNOWN is
                // returned.
                type = parser.getType(is);
            } finally {
                is.reset();
            }
            // Checked after the reset, so the stream is already rewound when a known type ends the
            // loop.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                break;
            }
        }
        return type;
    }
}
