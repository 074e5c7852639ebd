package storage;

/**
 * The file store an InstanceHolder keeps beside it. The cached files themselves are Glide's
 * (InstanceHolder.getCachedFile); no caller reads from this one.
 */
public final class FileStorage {
}
