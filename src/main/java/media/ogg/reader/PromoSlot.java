package media.ogg.reader;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/** The header of one Ogg page, as the packet reader reads pages. */
@Deprecated
public final class PromoSlot {
    /** "OggS", which starts every page. */
    private static final long CAPTURE_PATTERN = 0x4f676753L;
    /** The fixed part of a page header: pattern, version, flags, granule, serial, sequence, CRC, segment count. */
    private static final int FIXED_SIZE = 27;

    /** The header type flags; bit 1 marks a page that continues the previous page's packet. */
    public int flags;
    /** The number of segments on the page (the lacing values in segmentTable). */
    public int pageSegments;
    /** The whole header's length: the fixed part and the segment table. */
    public int headerSize;
    /** The lacing values: each segment's length, 255 when the packet goes on in the next segment. */
    public final int[] segmentTable = new int[255];

    private final ParsableByteArray scratch = new ParsableByteArray(255);

    /**
     * Moves the input to the next capture pattern, looking no further than limit (-1: no limit), and
     * leaves the peek position there. False when none is found; the input is then past the bytes
     * searched.
     */
    public boolean peekHeader(ExtractorInput input, long limit) throws IOException {
        input.resetPeekPosition();
        scratch.reset(4);
        while ((limit == -1 || input.getPosition() + 4 < limit)
                && input.peekFully(scratch.getData(), 0, 4, true)) {
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == CAPTURE_PATTERN) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
            input.resetPeekPosition();
        }
        // No pattern: skip what was searched.
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    /**
     * Peeks the page header at the peek position. False when the input ends first (with quiet set,
     * otherwise the input throws) or when the bytes are not a version 0 page header.
     */
    public boolean readHeader(ExtractorInput input, boolean quiet) throws IOException {
        scratch.reset(FIXED_SIZE);
        if (!input.peekFully(scratch.getData(), 0, FIXED_SIZE, quiet)
                || scratch.readUnsignedInt() != CAPTURE_PATTERN
                || scratch.readUnsignedByte() != 0) {
            return false;
        }
        flags = scratch.readUnsignedByte();
        // Granule position (8), stream serial (4), page sequence (4) and CRC (4) are not needed here.
        scratch.skipBytes(20);
        pageSegments = scratch.readUnsignedByte();
        headerSize = FIXED_SIZE + pageSegments;
        scratch.reset(pageSegments);
        if (!input.peekFully(scratch.getData(), 0, pageSegments, quiet)) {
            return false;
        }
        for (int i = 0; i < pageSegments; i++) {
            segmentTable[i] = scratch.readUnsignedByte();
        }
        return true;
    }
}
