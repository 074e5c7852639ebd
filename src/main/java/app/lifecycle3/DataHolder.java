package app.lifecycle3;

/**
 * Marker interface.
 */
public interface DataHolder {}
