/*
 * Decodes a buffer of bitmap subtitle sections into cues. decode inflates the input when it starts
 * with 0x78, then walks sections made of a type byte and a 2-byte length. Palette, bitmap and
 * identifier sections fill a shared DecodeState, and an end section turns that state into one
 * bitmap cue and resets it. The bitmap's run-length pixel data is expanded through the palette to
 * ARGB pixels, and the cue is placed using the bitmap's offset and size as fractions of the plane.
 */
package subtitle;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

@Deprecated
public final class PgsDecoder extends SimpleSubtitleDecoder {

    /**
     * Reused across decode calls; after inflation it points at inflatedBuffer's array, so the two
     * share data.
     */
    public final ParsableByteArray inputBuffer = new ParsableByteArray();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    public final DecodeState state = new DecodeState();

    /**
     * Created on the first compressed input and kept for later calls.
     */
    @Nullable
    public Inflater inflater;

    public PgsDecoder() {
        super("PgsDecoder");
    }

    @Override
    public final Subtitle decode(byte[] data, int size, boolean reset) throws SubtitleDecoderException {
        inputBuffer.reset(data, size);
        maybeInflateData(inputBuffer);
        state.reset();

        List<Cue> cues = new ArrayList<>();
        // Three bytes is one section header; a shorter tail is ignored.
        while (inputBuffer.limit() - inputBuffer.getPosition() >= 3) {
            Cue cue = readNextSection(inputBuffer, state);
            if (cue != null) {
                cues.add(cue);
            }
        }

        return new PgsSubtitle(Collections.unmodifiableList(cues));
    }

    private void maybeInflateData(ParsableByteArray buffer) {
        // peek does not advance the position; if inflation fails, the raw bytes are parsed as they
        // are.
        if (buffer.limit() - buffer.getPosition() > 0 && buffer.peekUnsignedByte() == 0x78) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            if (Util.inflate(buffer, inflatedBuffer, inflater)) {
                buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
            }
        }
    }

    /**
     * Collects one display set across sections until an end section consumes it.
     */
    public static final class DecodeState {

        public final ParsableByteArray data;
        public final int[] palette;
        public boolean hasPalette;

        public int bitmapWidth;
        public int bitmapHeight;

        public int planeWidth;
        public int planeHeight;
        public int planeX;
        public int planeY;

        public DecodeState() {
            data = new ParsableByteArray();
            // 256 entries so any unsigned byte index is valid.
            palette = new int[256];
        }

        void reset() {
            planeWidth = 0;
            planeHeight = 0;
            planeX = 0;
            planeY = 0;
            bitmapWidth = 0;
            bitmapHeight = 0;
            // A zero limit marks no bitmap data, which parseEndSection rejects.
            data.reset(0);
            hasPalette = false;
        }
    }

    // ----------- HELPERS -------------

    @Nullable
    private static Cue readNextSection(ParsableByteArray buffer, DecodeState state) {
        int limit = buffer.limit();
        int sectionType = buffer.readUnsignedByte();
        int sectionLength = buffer.readUnsignedShort();

        // If the stated length runs past the end, e.g. length 100 with 40 bytes left, the rest of
        // the buffer is skipped and the decode loop ends.
        int next = buffer.getPosition() + sectionLength;
        if (next > limit) {
            buffer.setPosition(limit);
            return null;
        }

        Cue cue = null;
        switch (sectionType) {
            case 20: // palette
                parsePaletteSection(buffer, state, sectionLength);
                break;
            case 21: // bitmap picture
                parseBitmapSection(buffer, state, sectionLength);
                break;
            case 22: // identifier
                parseIdentifierSection(buffer, state, sectionLength);
                break;
            case 128: // end
                cue = parseEndSection(state);
                // Cleared after each end section, so the next display set needs its own palette,
                // bitmap and identifier sections.
                state.reset();
                break;
            default:
                // Do nothing.
                break;
        }

        // Jumping to next regardless of what the parser read keeps sections aligned and skips
        // unknown or rejected ones.
        buffer.setPosition(next);
        return cue;
    }

    private static void parsePaletteSection(ParsableByteArray buffer, DecodeState state, int sectionLength) {
        // Two leading bytes plus 5-byte entries: a length of 12 gives 12 / 5 = 2 entries.
        if ((sectionLength % 5) != 2) {
            return; // Section is wrong.
        }

        buffer.skipBytes(2);

        // Indexes not listed in this section become 0, fully transparent.
        Arrays.fill(state.palette, 0);
        int entryCount = sectionLength / 5;
        for (int i = 0; i < entryCount; i++) {
            int index = buffer.readUnsignedByte();
            int y = buffer.readUnsignedByte();
            int cr = buffer.readUnsignedByte();
            int cb = buffer.readUnsignedByte();
            int a = buffer.readUnsignedByte();

            // Converts the Y, Cr and Cb values to RGB with fixed coefficients, clamps each to
            // 0..255 and packs alpha into the top byte of an ARGB int.
            int r = (int) (y + (1.40200 * (cr - 128)));
            int g = (int) (y - (0.34414 * (cb - 128)) - (0.71414 * (cr - 128)));
            int b = (int) (y + (1.77200 * (cb - 128)));
            state.palette[index] =
                    (a << 24)
                            | (Util.constrainValue(r, 0, 255) << 16)
                            | (Util.constrainValue(g, 0, 255) << 8)
                            | Util.constrainValue(b, 0, 255);
        }

        state.hasPalette = true;
    }

    private static void parseBitmapSection(ParsableByteArray buffer, DecodeState state, int sectionLength) {
        if (sectionLength < 4) {
            return;
        }

        buffer.skipBytes(3);
        // After 3 skipped bytes, a set high bit in this byte marks a fragment that starts the
        // bitmap and carries its total length and size.
        boolean sequenceHeader = (buffer.readUnsignedByte() & 0x80) != 0;
        sectionLength -= 4;

        if (sequenceHeader) {
            if (sectionLength < 7) {
                return;
            }

            int sequenceDataLength = buffer.readUnsignedInt24();
            if (sequenceDataLength < 4) {
                return;
            }

            state.bitmapWidth = buffer.readUnsignedShort();
            state.bitmapHeight = buffer.readUnsignedShort();
            // The 3-byte length counts the 4 bytes of width and height, so 1004 allocates a
            // 1000-byte buffer with its position at 0.
            state.data.reset(sequenceDataLength - 4);
            sectionLength -= 7;
        }

        // Read the data.

        int position = state.data.getPosition();
        int limit = state.data.limit();
        if (position >= limit || sectionLength <= 0) {
            return;
        }

        // Fragments append at the current position, and bytes beyond the buffer are dropped: with
        // 600 of 1000 filled, a 500-byte fragment copies 400.
        int size = Math.min(sectionLength, limit - position);
        buffer.readBytes(state.data.getData(), position, size);
        state.data.setPosition(position + size);
    }

    private static void parseIdentifierSection(ParsableByteArray buffer, DecodeState state, int sectionLength) {
        if (sectionLength < 19) {
            return;
        }

        // The 19 bytes are width and height, 11 skipped bytes, then x and y; each field except the
        // skipped run is 2 bytes.
        state.planeWidth = buffer.readUnsignedShort();
        state.planeHeight = buffer.readUnsignedShort();
        buffer.skipBytes(11); // Skip unused fields.
        state.planeX = buffer.readUnsignedShort();
        state.planeY = buffer.readUnsignedShort();
    }

    @Nullable
    private static Cue parseEndSection(DecodeState state) {
        // Skipped if...
        if (state.planeWidth == 0 || state.planeHeight == 0) {
            return null;
        }
        if (state.bitmapWidth == 0 || state.bitmapHeight == 0) {
            return null;
        }
        // Only a fully filled data buffer is decoded, so a bitmap with incomplete fragments yields
        // no cue.
        if (state.data.limit() == 0 || state.data.getPosition() != state.data.limit()) {
            return null;
        }
        if (!state.hasPalette) {
            return null;
        }

        // 1. PARSE INDEXED BY TO ARGB8 PIXELS
        state.data.setPosition(0);

        int totalPixels = state.bitmapWidth * state.bitmapHeight;
        int[] pixels = new int[totalPixels];

        int i = 0;
        while (i < totalPixels) {
            int color;
            int count;
            // A nonzero byte is one pixel of that palette index; a zero byte introduces a run
            // code.
            int indexCode = state.data.readUnsignedByte();
            if (indexCode != 0) { // Single pixel.
                count = 1;
                color = state.palette[indexCode];
            } else {
                int code = state.data.readUnsignedByte();
                if (code == 0) {
                    continue; // We found the end of this line.
                }
                // Bit 0x40 selects a 14-bit count using the next byte, e.g. 0x45 0x10 gives (5 <<
                // 8) | 0x10 = 1296; bit 0x80 means a palette index follows, otherwise the run is
                // transparent.
                if ((code & 0x40) == 0) {
                    count = code & 0x3F;
                } else {
                    count = ((code & 0x3F) << 8) | state.data.readUnsignedByte();
                }
                color = (code & 0x80) == 0 ? 0 : state.palette[state.data.readUnsignedByte()];
            }

            // Runs are clipped at the bitmap's pixel count.
            int n = Math.min(i + count, totalPixels);
            Arrays.fill(pixels, i, n, color);

            // Next
            i = n;
        }

        // Remaining pixels in the bitmap data that are not in any given run has to be transparent.

        // 2. BUILD ACTUAL CUE OBJECT.
        Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
        Cue.Builder builder = new Cue.Builder();
        builder.setBitmap(bitmap);
        // Offsets and sizes are fractions of the plane with start anchors, e.g. planeX 480 on a
        // width of 1920 gives 0.25, and a 960-wide bitmap gives a size of 0.5.
        builder.setPosition((float) state.planeX / state.planeWidth);
        builder.setPositionAnchor(0);
        builder.setLine((float) state.planeY / state.planeHeight, 0);
        builder.setLineAnchor(0);
        builder.setSize((float) state.bitmapWidth / state.planeWidth);
        builder.setBitmapHeight((float) state.bitmapHeight / state.planeHeight);
        return builder.build();
    }
}
