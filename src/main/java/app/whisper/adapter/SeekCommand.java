/*
 * Wraps a seek as a service call: the constructor fixes the position, and execute maps the layout
 * mode to a player seek mode, calls seek on the given remote client and returns null.
 */
package app.whisper.adapter;

import remote.PlayerException;
import remote.PlayerSeekMode;
import remote.RemoteClient;
import app.util3.LayoutMode;

/**
 * ServiceCall implementation for seeking the player
 */
public final class SeekCommand implements PlayerDeviceImpl.ServiceCall {
    public final long position;

    public final LayoutMode seekMode;

    public SeekCommand(long position) {
        // The only constructor sets Absolute, so execute sends an ABSOLUTE seek.
        this.seekMode = LayoutMode.Absolute;
        this.position = position;
    }

    @Override
    public final Object execute(RemoteClient callbackHandler) throws PlayerException, Exception {
        PlayerSeekMode seekPlayerMode = this.seekMode == LayoutMode.Absolute ? PlayerSeekMode.ABSOLUTE : PlayerSeekMode.RELATIVE;
        callbackHandler.seek(seekPlayerMode, position);
        return null;
    }
}
