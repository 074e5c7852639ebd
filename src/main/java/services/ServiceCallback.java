package services;

/** A callback service an app registers with the platform, kept under its id. */
public interface ServiceCallback {
    String getId();
}
