// Stand-in for the Criteo SDK's text helper (renamed ad.util.CastLauncher.isEmpty): null or "" is empty.

package ad.util;

public final class CastLauncher {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
