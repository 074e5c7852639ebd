/*
 * Empty marker interface; PrefsStore implements it.
 */
package app.prefs;

import androidx.annotation.AnyThread;

@AnyThread
public interface StoreContract {
}
