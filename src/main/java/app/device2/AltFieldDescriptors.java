/*
 * Holds one shared Thrift descriptor for a struct-typed field numbered 0, named success.
 */
package app.device2;

import org.apache.thrift.protocol.TField;

/** Static field descriptors. */
public final class AltFieldDescriptors implements java.io.Serializable {
    public static final TField ALT_FIELD =
        new TField("success", (byte) 12, (short) 0);
}
