package app.platform.registrar;

import android.content.Context;
import android.os.Handler;

import network.NetworkListenerBase;

/**
 * <p>
 * Specifies the network state change listener.
 * </p>
 */

public final class NetworkStateListener extends NetworkListenerBase {

	/**
	 * AndroidPlatform passes the handler it also uses to register this receiver.
	 */
	public NetworkStateListener(Context context1, Handler handler1) {
		super(context1, handler1);
	}

}
