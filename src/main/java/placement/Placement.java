package placement;

/**
 * A named placement request (PlacementRequest is the one kind).
 */
public interface Placement {
}
