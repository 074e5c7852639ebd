package app.data;

import java.io.Serializable;

import net.jalvovia.version.NamedProtocol;
import net.jalvovia.version.VersionedProtocol;

import text.TextBuilder;

/**
 * A simple class encapsulating a name/value pair.
 * <p>
 * This class is immutable and therefore thread-safe.
 * </p>
 */
public final class NameValue implements NamedProtocol, Cloneable, Serializable {

    private static final long serialVersionUID = -5427236326487562174L;

    /**
     * Immutable name attribute.
     */
    public final String name;
    /**
     * Immutable value attribute.
     */
    public final String value;

    /**
     * Default Constructor taking a name and a value. The value may
     * be <code>null</code>.
     *
     * @param name  The name.
     * @param value The value.
     */
    public NameValue(final String name, final String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        TextBuilder sb;
        if ((Object) this instanceof VersionedProtocol) {
            sb = ((VersionedProtocol) (Object) this).getProtocol();
        } else {
            sb = new TextBuilder();
            String name = this.name;
            String value = this.value;
            int len = name.length() + 2;
            if (value != null) {
                len += value.length();
            }
            if (len > 0) {
                int delta = sb.value.length - sb.count;
                if (len > delta) {
                    sb.ensureCapacity(sb.count + len);
                }
            }
            sb.append(name);
            sb.append(": ");
            if (value != null) {
                int count = sb.count;
                len = value.length() + count;
                if (len > 0) {
                    int delta = sb.value.length - sb.count;
                    if (len > delta) {
                        sb.ensureCapacity(sb.count + len);
                    }
                }
                // line breaks and form feeds in the value become spaces
                for (int i = 0; i < value.length(); i++) {
                    char ch = value.charAt(i);
                    if (ch == '\r' || ch == '\n' || ch == '\f' || ch == '\u000b') {
                        ch = ' ';
                    }
                    int needed = sb.count + 1;
                    if (needed > sb.value.length) {
                        sb.ensureCapacity(needed);
                    }
                    sb.value[sb.count] = ch;
                    sb.count = needed;
                }
            }
        }
        return sb.toString();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
