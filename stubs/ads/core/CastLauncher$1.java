// Stand-in for a nested class of the Vungle SDK's CastLauncher (package renamed ads.core): the two steps the app's
// merged tasks call. The stand-in SDK never makes a CastLauncher, so they do nothing.

package ads.core;

public final class CastLauncher$1 {
    public static void launch(CastLauncher launcher) {
    }

    public static void dispatch(CastLauncher launcher) {
    }
}
