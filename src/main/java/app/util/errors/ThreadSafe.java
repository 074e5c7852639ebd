/*
 * Empty marker interface annotated as callable from any thread.
 */
package app.util.errors;

import androidx.annotation.AnyThread;

@AnyThread
public interface ThreadSafe {
}
