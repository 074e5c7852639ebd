package app.device2;

import java.io.Serializable;

import protocol.FieldHeader;

/** Static field descriptors. */
public final class FieldDescriptors implements Serializable {
    /**
     * Shares id 1 with DeviceBundle's config field but has type 11.
     */
    public static final FieldHeader DEFAULT_FIELD = new FieldHeader(
        (byte) 11, (short) 1);
}
