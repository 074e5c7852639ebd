/*
 * Holds one shared Thrift descriptor for a string-typed field numbered 1, named name.
 */
package app.device2;

import java.io.Serializable;

import org.apache.thrift.protocol.TField;

/** Static field descriptors. */
public final class FieldDescriptors implements Serializable {
    public static final TField DEFAULT_FIELD = new TField("name", (byte) 11, (short) 1);
}
