/*
 * Request that adds nothing to the inherited base and token fields.
 */
package app.ads.params;

public final class SimpleRequest extends BaseRequest {
}
