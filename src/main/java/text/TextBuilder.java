package text;

/**
 * A growable char buffer whose storage (value) and length (count) callers read and fill directly,
 * as NameValue.toString does.
 */
public final class TextBuilder {
    public char[] value;
    public int count;

    public TextBuilder() {
        value = new char[64];
    }

    /**
     * Grows the storage to hold at least newLength chars, at least doubling it.
     */
    public void ensureCapacity(int newLength) {
        char[] grown = new char[Math.max(value.length << 1, newLength)];
        System.arraycopy(value, 0, grown, 0, count);
        value = grown;
    }

    public void append(String text) {
        String s = text != null ? text : "null";
        int newLength = count + s.length();
        if (newLength > value.length) {
            ensureCapacity(newLength);
        }
        s.getChars(0, s.length(), value, count);
        count = newLength;
    }

    @Override
    public String toString() {
        return new String(value, 0, count);
    }
}
