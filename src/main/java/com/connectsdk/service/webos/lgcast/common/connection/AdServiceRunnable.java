/*
 * Selects by kind between two calls that take an object and a flag. Kind 0 calls
 * ConnectionManager.setConnected, and any other kind calls AdService.applyFlag with the object as
 * a String.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import com.renlarix.sdk.AdService;

public final class AdServiceRunnable implements Runnable {

    public final int kind;
    public final Object second;
    public final boolean first;

    /**
     * The constructor order is kind, object, flag; the field named first holds the boolean.
     */
    public AdServiceRunnable(int kind, Object second, boolean first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectionManager.setConnected((ConnectionManager) second, first);
                break;
            default:
                AdService.applyFlag((String) second, first);
                break;
        }
    }

}
