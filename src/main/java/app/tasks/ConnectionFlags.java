/*
 * Four public connectivity booleans, all false by default, copyable field by field and printable
 * for logs.
 */
package app.tasks;

public final class ConnectionFlags {
    public boolean mobilePref;
    public boolean wifiEth;
    public boolean bt;
    public boolean wifiEthMobile;

    public ConnectionFlags() {
        mobilePref = false;
        bt = false;
        wifiEth = false;
        wifiEthMobile = false;
    }

    /**
     * Copies all four flags, so later changes to the source do not affect this instance.
     */
    public ConnectionFlags(ConnectionFlags connectionFlags) {
        mobilePref = connectionFlags.mobilePref;
        bt = connectionFlags.bt;
        wifiEth = connectionFlags.wifiEth;
        wifiEthMobile = connectionFlags.wifiEthMobile;
    }

    /**
     * Prints the flags in the order WifiEth, WifiEthMobile, BT, MobilePref.
     */
    public String toString() {
        return "WifiEth = " + this.wifiEth + " WifiEthMobile = " + this.wifiEthMobile +
                " BT = " + this.bt + " MobilePref = " + this.mobilePref;
    }

}
