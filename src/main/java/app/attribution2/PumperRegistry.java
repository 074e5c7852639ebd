/*
 * Builds one AttributePumper for each key of AttributionKeys.keyMap and stores it under that key;
 * each pumper registers itself with the account manager as it is built.
 */
package app.attribution2;

import app.attribution3.AttributionBase;
import java.util.HashMap;
import java.util.Iterator;

public final class PumperRegistry {
    public HashMap pumpers = new HashMap();

    public PumperRegistry() {
        Iterator it = AttributionBase.AttributionKeys.keyMap.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            this.pumpers.put(key, new AttributePumper(key));
        }
    }
}
