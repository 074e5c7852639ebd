/*
 * Supplies SdkDeviceInfo with names for connection states and network codes, taken from the
 * billing name tables. It reports every event as supported and gives "trade_bill" as its version
 * name.
 */
package app.trade;

import app.billing.ConnectionStateDef;
import app.billing.NetworkStateDef;
import app.device.SdkDeviceInfo;

public final class TradeBillMessages extends SdkDeviceInfo {
  
  @Override public String getValue(int state) {
    // An unknown state gives whatever the map's get returns for a missing key.
    return ConnectionStateDef.stateNames.get(state);
  }
  
  @Override public String getLabel(int code) {
    return NetworkStateDef.stateNames.get(code);
  }
  
  @Override public boolean isSupported(int supportedEvent) {
    return true;
  }
  
  @Override public String getVersionName() {
    return "trade_bill";
  }
}
