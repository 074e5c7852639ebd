/*
 * Runnable that makes its MdnsClient owner re-announce without forcing it.
 */
package app.callback;

public final class DiscoveryTask implements Runnable
{
    public final MdnsClient owner;
    public final boolean forced;

    public DiscoveryTask(MdnsClient r) {
        this.owner = r;
        // Only this constructor sets the field, so every run passes false.
        forced = false;
    }

    @Override
    public final void run() {
        owner.reAnnounce(forced);
    }
}
