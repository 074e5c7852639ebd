/*
 * Provides a process-wide dispatcher whose constructor builds a main-looper Handler that accepts
 * only messages with what 0 carrying a Task2, checking the payload under the shared lock.
 * getInstance creates the instance lazily on its first call.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public final class MainDispatcher {
  @NonNull
  public final Object lock = new Object();

  public MainDispatcher() {
    new Handler(Looper.getMainLooper(), new Handler.Callback() {
      @Override
      public boolean handleMessage(@NonNull Message message) {
        // Returning false leaves other message types to the Handler's own handleMessage.
        if (message.what != 0) return false;
        Task2 task = (Task2) message.obj;
        synchronized (lock) {
          // a message of type 0 must carry a task
          if (task == null) {
            throw new NullPointerException();
          }
        }
        return true;
      }
    });
  }

  /**
   * lock-free singleton
   */
  public static MainDispatcher instance = null;

  public static MainDispatcher getInstance() {
    if (instance == null) {
      instance = new MainDispatcher();
    }
    return instance;
  }

  public static final class Task2 {

  }
}
