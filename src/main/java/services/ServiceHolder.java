/*
 * Holds a PackageHistoryPumper created with the holder.
 */
package services;

import pkg.history.PackageHistoryPumper;

public final class ServiceHolder {
    public PackageHistoryPumper manager = new PackageHistoryPumper();
}
