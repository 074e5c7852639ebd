// Stand-in for an ad SDK's config provider (renamed core.ConfigProvider) that its container shares. It provides
// only the defaults: the stand-in SDK fetches no config.

package core;

public final class ConfigProvider {
}
