package app.device2;

import org.apache.thrift.TEnum;

/**
 * Bits of a service description's channel word.
 */
public enum DeviceKind implements TEnum {
    WIRELESS(1);

    public final int value;

    DeviceKind(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
