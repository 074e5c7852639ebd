// Stand-in for a nested class of the Vungle SDK's MirroringSetup (package renamed ads.core): the update step that
// the app's merged runnable app.attribution3.CardUpdater names in its default kind. The stand-in SDK never makes a
// MirroringSetup, so it does nothing.

package ads.core;

public final class MirroringSetup$1 {
    public static void update(MirroringSetup setup) {
    }
}
