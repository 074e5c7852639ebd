/*
 * Declares a single call that encodes text, under a chosen format and hints, into a BitMatrix.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

public interface MatrixWriter {
    BitMatrix encode(String contents, BarcodeFormat format, EnumMap hints) throws WriterException;
}
