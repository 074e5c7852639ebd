// Stand-in for the Facebook SDK's on-device model (renamed app.sdk.core.RuleSet): the named weight tensors read from
// a downloaded "_rule" file. aliases renames weights on reading; the stand-in knows none. It runs no model.

package app.sdk.core;

import java.util.HashMap;

public final class RuleSet {
    public static final HashMap<String, String> aliases = new HashMap<>();

    public final HashMap weights;

    public RuleSet(HashMap weights) {
        this.weights = weights;
    }
}
