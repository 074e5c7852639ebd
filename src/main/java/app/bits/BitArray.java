/*
 * A growable sequence of bits packed into an int array, where bit i is stored in word i/32 at
 * position i&31, counting from the least significant end. add appends one bit. addBits appends the
 * low bits of a value, highest first. ensureCapacity grows the array before a write needs more
 * room. Both fields are public and are read and written directly, so callers must keep size within
 * words.length*32. clone copies the word array, so the copy does not share it.
 */
package app.bits;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    /**
     * Starts with one word, which holds 32 bits; only ensureCapacity replaces it.
     */
    public int[] words = new int[1];
    public int size = 0;

    public BitArray() {
    }

    public BitArray(int[] words, int size) {
        this.words = words;
        this.size = size;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        return new BitArray(this.words.clone(), this.size);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) o;
        return this.size == bitArray.size && Arrays.equals(this.words, bitArray.words);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // One char per bit plus one space per group of 8: for size 10, 10/8+1+10 = 12 chars.
        StringBuilder sb = new StringBuilder((this.size / 8) + 1 + this.size);
        for (int i = 0; i < this.size; i++) {
            // A space goes before bits 0, 8, 16 and so on, so 10 bits print as " XXXXXXXX XX".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    public void add(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] bits = this.words;
            int index = this.size;
            int wordIndex = index / 32;
            // Example: with size 33, wordIndex is 1 and the mask is 1<<1. False bits need no write
            // because a fresh or grown word is zero.
            bits[wordIndex] = (1 << (index & 31)) | bits[wordIndex];
        }
        this.size++;
    }

    public boolean get(int i) {
        // There is no check against size. Bits between size and the array's end read whatever the
        // array holds, and an i past the array throws ArrayIndexOutOfBoundsException.
        return ((1 << (i & 31)) & this.words[i / 32]) != 0;
    }

    public void addBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        // Growing once up front means the add calls in the loop never reallocate.
        ensureCapacity(this.size + numBits);
        // most significant bit first
        while (numBits > 0) {
            // Example: value 5 with numBits 3 appends 1, 0, 1; higher bits of value are ignored.
            add(((value >> (numBits + (-1))) & 1) == 1);
            numBits--;
        }
    }

    public void ensureCapacity(int size) {
        // words.length<<5 is the capacity in bits. The new length rounds up, so size 33 gives
        // (33+31)/32 = 2 words.
        if (size > (this.words.length << 5)) {
            int[] newWords = new int[(size + 31) / 32];
            int[] oldWords = this.words;
            System.arraycopy(oldWords, 0, newWords, 0, oldWords.length);
            this.words = newWords;
        }
    }
}
