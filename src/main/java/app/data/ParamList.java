/*
 * Wraps a raw, growable list of entries and uses that list's own string form; clone copies fields
 * shallowly, so a clone shares the same list.
 */
package app.data;

import java.io.Serializable;
import java.util.ArrayList;

import net.jalvovia.version.NamedProtocol;

/**
 * A serializable list of entries.
 */
public final class ParamList implements Cloneable, Serializable {

    private static final long serialVersionUID = 2608834160639271617L;

    public final NamedProtocol[] emptyItems = new NamedProtocol[]{};
    /**
     * Sized for 16 entries up front; it grows past that as entries are added.
     */
    public final ArrayList entries = new ArrayList(16);

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final String toString() {
        return entries.toString();
    }

}
