// Stand-in for the Amazon Fling SDK's player discovery (package renamed app.discovery): the listener it tells of
// players found and lost, or that discovery failed.

package app.discovery;

import player.Player;

public final class PlayerDiscovery {
    private PlayerDiscovery() {
    }

    public interface DiscoveryListener {
        void playerDiscovered(Player player);

        void playerLost(Player player);

        void discoveryFailure();
    }
}
