/*
 * Pairs two byte arrays; the constructor stores the arrays themselves, so later writes to them
 * show through these fields.
 */
package util.matrix;

public final class BytePair {
  public final byte[] first;
  public final byte[] second;

  public BytePair(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }
}
