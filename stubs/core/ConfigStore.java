// Stand-in for an ad SDK's config store (renamed core.ConfigStore) that its container shares. It holds no remote
// config here: the stand-in SDK fetches none.

package core;

public final class ConfigStore {
}
