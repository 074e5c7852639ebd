/*
 * Pins getPlatform to "sdk"; subclasses supply the remaining DeviceInfo methods.
 */
package app.device;

public abstract class SdkDeviceInfo extends DeviceInfo
{
    @Override
    public final String getPlatform()
    {
        return "sdk";
    }
}
