/*
 * Collects added and removed service IDs in two public, unsynchronized sets, and toString shows
 * both.
 */
package app.callback;

import java.util.HashSet;

/**
 * Holds the added and removed service IDs.
 */
public final class ChangeSet {
	public HashSet added = new HashSet();
	public HashSet removed = new HashSet();

	@Override
	public final String toString() {
		return new StringBuilder()
				.append("added=").append(added)
				.append(", removed sid(s)=").append(removed)
				.toString();
	}
}
