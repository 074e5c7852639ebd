package media.ogg.reader;

import java.io.EOFException;
import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Assembles packets from the segments of Ogg pages.
 */
@Deprecated
public final class PacketReader {

  /**
   * Assembles packets from the segments of Ogg pages, keeping its position across calls so a
   * packet can span several pages.
   */
  public final PromoSlot header = new PromoSlot();
  /**
   * Sized for 255 segments of 255 bytes each (65025), the most one page can carry; ensureCapacity
   * grows it when a packet spans pages.
   */
  public final ParsableByteArray payload = new ParsableByteArray(new byte[65025], 0);

  /**
   * -1 means a page header must be read before the next segment.
   */
  public int segmentOffset = -1;
  public boolean packetComplete;

  public int segmentIndex;

  /**
   * Reads the next packet into {@link #payload}.
   *
   * @param input The {@link ExtractorInput} to read data from.
   * @return True once a whole packet has been read, false if the input ran out first.
   * @throws IOException If reading from the input fails.
   */
  public final boolean readPage(ExtractorInput input) throws IOException {
    // A packet returned by the previous call is dropped here, so callers must use payload before
    // calling again.
    if (packetComplete) {
      packetComplete = false;
      payload.reset(0);
    }
    while (!packetComplete) {
      if (segmentOffset < 0) {
        if (!header.peekHeader(input, -1) || !header.readHeader(input, true)) {
          return false;
        }
        // The field is set only after the skip succeeds, so an EOF leaves it at -1 and the header
        // is read again.
        int segmentOffset = 0;
        int headerSize = header.headerSize;
        // A continued page with nothing buffered: the tail of a packet whose start was never read
        // is skipped with the header.
        if ((header.flags & 1) == 1 && payload.limit() == 0) {
          headerSize += calculatePacketSize(0);
          segmentOffset += segmentIndex;
        }
        try {
          input.skipFully(headerSize);
        } catch (EOFException e) {
          return false;
        }
        this.segmentOffset = segmentOffset;
      }
      int segmentLen = calculatePacketSize(segmentOffset);
      int segmentEnd = segmentOffset + segmentIndex;
      if (segmentLen > 0) {
        payload.ensureCapacity(payload.limit() + segmentLen);
        try {
          input.readFully(payload.getData(), payload.limit(), segmentLen, false);
        } catch (EOFException e) {
          return false;
        }
        payload.setLimit(payload.limit() + segmentLen);
        // A last lacing value of 255 means the packet goes on in the next segment or page.
        packetComplete = header.segmentTable[segmentEnd - 1] != 255;
      }
      segmentOffset = segmentEnd == header.pageSegments ? -1 : segmentEnd;
    }
    return true;
  }

  /**
   * Sums the lacing values from {@code startSegmentIndex} until a segment shorter than 255 ends
   * the packet; the number of segments consumed is left in {@link #segmentIndex}.
   */
  private int calculatePacketSize(int startSegmentIndex) {
    // Stops at the page end too. Example: lacing [255, 255, 10] from index 0 gives size 520 and
    // segmentIndex 3.
    segmentIndex = 0;
    int size = 0;

    for (; (startSegmentIndex + segmentIndex) < header.pageSegments; ) {
      int curSegSize = header.segmentTable[startSegmentIndex + segmentIndex++];
      size += curSegSize;
      if (curSegSize != 255) {
        break;
      }
    }
    return size;
  }
}
