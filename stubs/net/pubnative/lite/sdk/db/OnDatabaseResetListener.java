// Stand-in for the HyBid SDK's OnDatabaseResetListener.

package net.pubnative.lite.sdk.db;

public interface OnDatabaseResetListener {
    void onDatabaseReset();
}
