// Stand-in for an ad SDK's serializer (renamed app.util.Serializer) that its container shares
// (ad.config.AdHost.serializer). No member of it is called here.

package app.util;

public final class Serializer {
}
