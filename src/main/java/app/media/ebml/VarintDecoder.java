/*
 * Decodes EBML-style variable-length integers from an ExtractorInput. The highest set bit of the
 * first byte gives the total length, from 1 to 8 bytes. readVarint reads that many bytes into
 * scratch, and decodeValue joins them big-endian, optionally clearing the length marker bit. The
 * stage field lets a call that was interrupted after the first byte resume without rereading it.
 */
package app.media.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

@Deprecated
public final class VarintDecoder {
   public int stage;
   public int length;
   public final byte[] scratch;
   /**
    * masks[i] is the marker bit for a length of i + 1 bytes: 128 means one byte, 1 means eight.
    */
   public static final long[] masks = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};

   public VarintDecoder() {
      this.scratch = new byte[8];
   }

   public static long decodeValue(byte[] bytes, int length, boolean removeLengthMask) {
      long first = (long)bytes[0] & 255L;
      long value = first;
      if (removeLengthMask) {
         // Example: bytes {0x40, 0x05} with length 2 use masks[1] = 64, so 0x40 becomes 0 and 0 <<
         // 8 | 5 gives 5. Without removal the result is 0x4005, which is 16389.
         value = first & ~masks[length - 1];
      }

      for(int index = 1; index < length; ++index) {
         value = value << 8 | (long)bytes[index] & 255L;
      }

      return value;
   }

   /**
    * Returns -1 at end of input and -2 when the length exceeds {@code maximumAllowedLength}.
    */
   public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException {
      // Stage 1 means the first byte and the length are already stored, so only the remaining
      // bytes are read.
      if (this.stage == 0) {
         if (!input.readFully(this.scratch, 0, 1, allowEndOfInput)) {
            // Reached only when allowEndOfInput is true and the input ends before the first byte.
            return -1L;
         }
         int firstByte = this.scratch[0] & 0xff;
         int index = 0;
         int parsedLength;
         while (true) {
            if (index >= 8) {
               parsedLength = -1;
               break;
            }
            if ((firstByte & masks[index]) != 0L) {
               parsedLength = index + 1;
               break;
            }
            index++;
         }
         this.length = parsedLength;
         if (parsedLength == -1) {
            // A first byte of zero has no marker bit in any of the eight positions.
            throw new IllegalStateException("No valid varint length mask found");
         }
         this.stage = 1;
      }
      int currentLength = this.length;
      if (currentLength > maximumAllowedLength) {
         // The stage is reset so the next call starts a new varint, although the first byte has
         // already been consumed.
         this.stage = 0;
         return -2L;
      }
      if (currentLength != 1) {
         // If this read throws, stage stays 1, and the next call resumes here with the stored
         // length and first byte.
         input.readFully(this.scratch, 1, currentLength - 1, false);
      }
      this.stage = 0;
      return decodeValue(this.scratch, this.length, removeLengthMask);
   }
}
