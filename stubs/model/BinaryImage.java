// Stand-in for Firebase Crashlytics' report model of a binary image (renamed model.BinaryImage): the builder
// FileInfoParser fills from JSON (name, size, uuid, base address) and the value it builds.

package model;

public final class BinaryImage {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    BinaryImage(String name, long size, String uuid, long baseAddress) {
        this.name = name;
        this.size = size;
        this.uuid = uuid;
        this.baseAddress = baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public BinaryImage build() {
            return new BinaryImage(name, size, uuid, baseAddress);
        }
    }
}
