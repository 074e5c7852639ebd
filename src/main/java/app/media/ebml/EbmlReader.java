/*
 * Holds parsing state and no parsing logic. It has a stack of element headers, each pairing an id
 * with a size, plus an eight-byte scratch buffer, a VarintDecoder, and counters for state, depth
 * and position that start at zero.
 */
package app.media.ebml;

import java.util.ArrayDeque;

@Deprecated
public final class EbmlReader implements EbmlHandler {
   public final ArrayDeque<ElementHeader> elementStack;
   public final byte[] scratch;
   public final VarintDecoder varintDecoder;
   public EbmlListener listener;
   public int state;
   public int depth;
   public long position;

   public EbmlReader() {
      this.scratch = new byte[8];
      this.elementStack = new ArrayDeque<>();
      this.varintDecoder = new VarintDecoder();
   }

   public static final class ElementHeader {
      public final long elementSize;
      public final int elementId;

      public ElementHeader(int elementId, long elementSize) {
         this.elementId = elementId;
         this.elementSize = elementSize;
      }
   }
}
