package app.signals;

import android.content.Context;

import app.ads2.AdType;
import app.ads2.CompletionCounter;

/**
 * Generates the bid signals of one ad format, for a placement or without one; each request counts
 * down the counter when it ends and leaves its signal or error in the result.
 */
public abstract class SignalGenerator {
    public abstract void generate(Context context, String placementId, AdType type, CompletionCounter counter, SignalResult emitter);

    public abstract void generateWithoutPlacement(Context context, AdType type, CompletionCounter counter, SignalResult emitter);
}
