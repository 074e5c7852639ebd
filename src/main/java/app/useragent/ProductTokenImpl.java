package app.useragent;

/**
 * The value class @AutoValue makes for ProductToken (the build runs no annotation processor): both
 * fields are required, and tokens are equal when name and version are.
 */
public final class ProductTokenImpl extends ProductToken {
    public final String name;
    public final String version;

    public ProductTokenImpl(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "ProductToken{name=" + name + ", version=" + version + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProductToken)) {
            return false;
        }
        ProductToken that = (ProductToken) o;
        return name.equals(that.getName()) && version.equals(that.getVersion());
    }

    @Override
    public int hashCode() {
        // The same mixing AutoValue generates.
        int h = 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }
}
