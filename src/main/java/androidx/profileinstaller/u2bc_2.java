/*
 * Two static helpers: the current wall-clock time in epoch milliseconds, and appending a long to a
 * string.
 */
package androidx.profileinstaller;

import java.util.Date;

public final class u2bc_2 {
  public static long now() {
    return new Date().getTime();
  }
  /**
   * Uses Java string concatenation, so ("id", 42) gives "id42" and a null s gives "null42".
   */
  public static String concatWithLong(String s, long l){
    return s + l;
  }
}
