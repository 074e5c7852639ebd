/*
 * Mutable string key and value pair; the constructor accepts null for either.
 */
package app.util3;

public final class NamedValue {
    public String key;
    public String value;

    public NamedValue(String key, String value) {
        this.key   = key;
        this.value = value;
    }
}
