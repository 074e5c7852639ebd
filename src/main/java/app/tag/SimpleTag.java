/*
 * Wraps one non-null string as a tag whose text, equality and hash all come from that string.
 */
package app.tag;

public final class SimpleTag implements Tag {

	public final String value;

	public SimpleTag(String value) {
		if (null == value) throw new IllegalArgumentException();
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		// Equal only to an object of exactly this class holding an equal string.
		if ( this == other
			|| null != other && this.getClass() == other.getClass() && value.equals(((SimpleTag)other).value)
		) return true;
		return false;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public SimpleTag copy() {
		return new SimpleTag(value);
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public boolean matches(String tags) {
		// Spaces are stripped before splitting on commas, so "a, b" matches the value "b"; a null
		// argument throws.
		for (String tag : tags.replaceAll(" ", "").split(",")) if (value.equals(tag)) return true;
		return false;
	}
}
