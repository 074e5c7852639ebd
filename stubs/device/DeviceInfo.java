// Stand-in for an ad SDK's device info component that its container hands out (named
// device.DeviceInfo in the program). It collects nothing: no ad SDK runs here.
package device;

public class DeviceInfo {
}
