package app.download;

/**
 * Holds the download pumper of the cache facade (PurchaseCache.store); built with the holder, like
 * services.ServiceHolder builds the history pumper.
 */
public final class StoreHolder {
    public PackageDownloadPumper pumper = new PackageDownloadPumper();
}
