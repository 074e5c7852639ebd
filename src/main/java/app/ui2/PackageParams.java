package app.ui2;

import java.util.HashMap;

import media.download.SegmentTask;

public final class PackageParams extends HashMap<String, Object> {
    public PackageParams(SegmentTask task) {
        // The single "package" key matches the extra that EpisodesPage reads in onCreated.
        this.put("package", task.toJsonString());
    }
}
