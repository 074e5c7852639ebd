/*
 * Marker interface with no methods, annotated for use from any thread.
 */
package app.push.job;

import androidx.annotation.AnyThread;

@AnyThread
public interface Controller {
}
