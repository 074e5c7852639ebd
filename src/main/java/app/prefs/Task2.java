/*
 * Single no-argument action; PrefsStore runs each registered one after a preference change.
 */
package app.prefs;

import androidx.annotation.AnyThread;
import androidx.annotation.WorkerThread;

@AnyThread
public interface Task2 {
  @WorkerThread
  void execute();
}
