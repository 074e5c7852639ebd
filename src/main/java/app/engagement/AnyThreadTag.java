/*
 * Empty marker interface carrying the @AnyThread annotation, with no methods of its own.
 */
package app.engagement;

import androidx.annotation.AnyThread;

@AnyThread
public interface AnyThreadTag {
}
