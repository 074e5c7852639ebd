package app.signals;

import java.util.HashMap;

/**
 * The signals gathered for a set of placements (query string by placement id), or the last error.
 */
public final class SignalResult {
    public final HashMap<String, String> signals = new HashMap<>();
    public String error;
}
