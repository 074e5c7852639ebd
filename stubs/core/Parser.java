// Stand-in for an ad SDK's parser (renamed core.Parser) that its container shares (resolve.Resolver makes it). It
// parses nothing here.

package core;

public final class Parser {
}
