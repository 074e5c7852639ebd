package app.holder;

import storage.FileStorage;

/**
 * Holds a static instance together with its FileStorage.
 */
public final class InstanceHolder {
    /**
     * Null until assigned; each holder creates its own FileStorage when constructed.
     */
    public static InstanceHolder instance;
    public FileStorage delegate = new FileStorage();
}
