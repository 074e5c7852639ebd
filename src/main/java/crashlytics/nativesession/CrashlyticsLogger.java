package crashlytics.nativesession;

import android.util.Log;

/** A logger that writes to the FirebaseCrashlytics tag. */
public final class CrashlyticsLogger {

  public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

  public final boolean isLoggable(int level) {
    // Levels 4 (INFO) and above always pass; lower levels depend on the tag, e.g. VERBOSE (2)
    // checks it, WARN (5) never does.
    return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
  }

  /** verbose writes a message to the logger for verbose logging. */
  public  void verbose(String msg) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", msg, null);
    }
  }

  /** debug writes a message to the logger for debug logging. */
  public   void debug(String msg) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", msg, null);
    }
  }

  /** warn writes a message to the logger for warn logging. */
  public  void warn(String msg, Exception e) {
    if (isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", msg, e);
    }
  }
}
