package app.bridge;

/**
 * An object that can be sized.
 */
public interface Sized {

	/**
	 * The meaning and unit of the size are left to each implementor.
	 */
	public int size();
}
