// Stand-in for the Criteo SDK's remote config (renamed app.config.DeviceInfo): the stand-in SDK fetches none, so it
// is the default config. No member of it is called here.

package app.config;

public final class DeviceInfo {
}
