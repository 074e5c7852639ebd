// Stand-in for the Amazon Fling SDK's processor of player status callbacks (program name app.player.PlayerProcessor),
// which the adapter's status service creates. The stand-in service host takes no calls.

package app.player;

import app.transport.Processor;

public final class PlayerProcessor implements Processor {
    public final Object service;

    public PlayerProcessor(Object service) {
        this.service = service;
    }
}
