/*
 * Stores a grid of bytes row-major as data[y][x]; all accessors take x first and y second. setBit
 * stores 0 or 1 and setValue stores any int cut to a byte. toString draws one text line per row.
 */
package util.matrix;

public final class ByteMatrix {

  public final byte[][] data;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // The outer array indexes rows (height) and the inner one columns (width); passing x and y
    // swapped reads the wrong cell or throws.
    data = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public final byte get(int x, int y) {
    return data[y][x];
  }

  public final void setBit(int x, int y, boolean value) {
    data[y][x] = (byte) (value ? 1 : 0);
  }

  public final void setValue(int x, int y, int value) {
    // The cast keeps the low 8 bits: 257 stores 1 and 255 stores -1.
    data[y][x] = (byte) value;
  }

  @Override
  public final String toString() {
    // Two characters per cell plus one newline per row give a final length of 2·w·h + h. For 3×2
    // that is 14, equal to this capacity; taller matrices grow the builder.
    StringBuilder result = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; ++y) {
      byte[] bytes = data[y];
      for (int x = 0; x < width; ++x) {
        switch (bytes[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          // Any value other than 0 or 1, such as -1 from setValue, prints as two spaces.
          default:
            result.append("  ");
            break;
        }
      }
      result.append('\n');
    }
    return result.toString();
  }
}
