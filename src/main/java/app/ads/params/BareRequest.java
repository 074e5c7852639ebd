/*
 * Request carrying only the inherited base and token fields.
 */
package app.ads.params;

public final class BareRequest extends BaseRequest {
}
