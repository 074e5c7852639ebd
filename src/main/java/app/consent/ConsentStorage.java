/*
 * Declares a consent storage type with no members, annotated for any thread.
 */
package app.consent;

import androidx.annotation.AnyThread;

@AnyThread
public interface ConsentStorage
{
}
