package app.ads.scar.base;

/**
 * Takes the errors of the Google (SCAR) ad wrappers, e.g. a show with no loaded ad.
 */
public interface AdErrorHandler<T> {
    void handleError(T error);
}
