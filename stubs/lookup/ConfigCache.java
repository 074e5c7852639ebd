// Stand-in for an ad SDK's config cache (renamed lookup.ConfigCache) that its container shares. It caches nothing.

package lookup;

public final class ConfigCache {
}
