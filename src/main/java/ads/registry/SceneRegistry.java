package ads.registry;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ads.state.AdUnitConfig;
import ads.view.AdCardView;

/**
 * The banner and MREC cards by scene tag, and the ad unit for each card type (3 MREC, 4 banner).
 * Callers take lock themselves around every read and write of the two maps.
 */
public final class SceneRegistry {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashMap<String, AdCardView> scenes = new HashMap<>();
    public final HashMap<Integer, AdUnitConfig> placements = new HashMap<>();
}
