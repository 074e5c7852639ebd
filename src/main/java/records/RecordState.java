/*
 * Plain mutable record of a label and five ints; the constructor takes the label, then code, min,
 * max, step and offset in that order.
 */
package records;

public final class RecordState {
    public int code;
    public int maxValue;
    public int minValue;
    public String label;
    public int offset;
    public int step;


    public RecordState(String str, int i, int i2, int i3, int i4, int i5) {
        this.code = i;
        this.label = str;
        this.minValue = i2;
        this.maxValue = i3;
        this.step = i4;
        this.offset = i5;
    }
}
