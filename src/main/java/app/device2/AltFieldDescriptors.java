package app.device2;

import protocol.FieldHeader;

/** Static field descriptors. */
public final class AltFieldDescriptors implements java.io.Serializable {
    /**
     * Type 12, which DeviceBundle reads as a struct, with id 0.
     */
    public static final FieldHeader ALT_FIELD =
        new FieldHeader(
            (byte) 12, (short) 0);
}
