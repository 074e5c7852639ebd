/*
 * Request with only the inherited base and token fields.
 */
package app.ads.params;

public final class PlainRequest extends BaseRequest {
}
