/*
 * Contract for string-valued tags that copy themselves and match a key.
 */
package app.tag;

public interface Tag {
	String toString();
	SimpleTag copy();
	String getValue();
	boolean matches(String key);
}
