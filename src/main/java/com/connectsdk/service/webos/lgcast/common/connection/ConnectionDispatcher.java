/*
 * Wraps one target object and forwards calls from three callback interfaces to it, casting target
 * to the type each interface needs. Calling a method whose cast does not match the target's actual
 * type throws ClassCastException.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import org.json.JSONObject;

import adconfig.AdConfig;
import adhost.AdHost;

// Shared callback object; the interface being called decides what the target is cast to.
public final class ConnectionDispatcher implements LGCastCommandListener, AdHost.ServiceLocatorListener, Executable {
    public final Object target;

    public ConnectionDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public Object createConfig() {
        // Builds a new config from the host's primary and secondary options on every call; nothing
        // is cached.
        AdHost adHost = (AdHost) target;
        return new AdConfig(adHost.getPrimaryOption(), adHost.getSecondaryOption());
    }

    @Override
    public void execute(Object target) {
        // The field target is cast to the error type, while the parameter, which shadows it, is
        // cast to the callback type; keep the two apart when editing.
        io.bidmachine.u2bc_2.u2bd_2.ʼ((BMError) this.target, (AdProcessCallback) target);
    }

    @Override
    public void onReceive(JSONObject object) {
        ConnectionManager.ʻ((ConnectionManager) target, object);
    }
}
