package app.device2;

import org.apache.thrift.TEnum;

/**
 * Bits of a service description's flags word. One enum, since every caller tests the same field
 * (DeviceConfig.flags); StringUtils.hasFlags and combineFlags test and join them.
 */
public enum DeviceFlags implements TEnum {
    HIDDEN(1), INTERNAL(2), RESTRICTED(4), SECURE(8), SERVER(16);

    public final int value;

    DeviceFlags(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
