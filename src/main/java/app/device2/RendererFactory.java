package app.device2;

import org.apache.thrift.TEnum;

/**
 * Bits of a service description's features word.
 */
public enum RendererFactory implements TEnum {
    ACCELERATED(1);

    public final int value;

    RendererFactory(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
