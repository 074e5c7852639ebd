/*
 * Peeks a variable-length integer from an ExtractorInput without consuming it and keeps a running
 * total of peeked bytes in bytesRead. The number of leading zero bits in the first byte gives the
 * number of extra bytes. These are appended big-endian after the marker bit is cleared.
 */
package app.media.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

@Deprecated
public final class EbmlVintReader {
   public final ParsableByteArray buffer;
   public int bytesRead;

   public EbmlVintReader() {
      this.buffer = new ParsableByteArray(8);
   }

   /**
    * Peeks a variable-length integer; returns {@link Long#MIN_VALUE} when the first byte is zero.
    */
   public final long readVint(ExtractorInput input) throws IOException {
      byte[] data = this.buffer.getData();
      int index = 0;
      input.peekFully(data, 0, 1, false);
      int firstByte = this.buffer.getData()[0] & 0xff;
      if (firstByte == 0) {
         return Long.MIN_VALUE;
      }
      // Example: first byte 0x41 stops at mask 64 with one extra byte, so value is 0x41 & ~0x40 =
      // 1; a following byte 0x23 then yields 0x123, which is 291.
      int mask = 128;
      int extraBytes = 0;
      while ((firstByte & mask) == 0) {
         mask >>= 1;
         extraBytes++;
      }
      int value = firstByte & ~mask;
      // A nonzero first byte allows at most seven extra bytes, so indices 1 to 7 of the eight-byte
      // buffer are enough.
      input.peekFully(this.buffer.getData(), 1, extraBytes, false);
      while (index < extraBytes) {
         byte[] bytes = this.buffer.getData();
         index++;
         value = (bytes[index] & 0xff) + (value << 8);
      }
      // Adds to the earlier total instead of replacing it, so the field counts across all calls.
      this.bytesRead = extraBytes + 1 + this.bytesRead;
      return value;
   }
}
