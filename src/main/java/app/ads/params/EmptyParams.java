/*
 * A request with only the fields BaseRequest itself defines.
 */
package app.ads.params;

public final class EmptyParams extends BaseRequest {

}
