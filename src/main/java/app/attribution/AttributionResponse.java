/*
 * Marker type with no members; resolveResult casts it to ActionRequest to read the record source.
 */
package app.attribution;

import androidx.annotation.AnyThread;

@AnyThread
public interface AttributionResponse {}
