/*
 * Opens a URI in another activity and reports progress through an ActionCallback: onLaunched right
 * after the activity is started, then onResumed when a given component resumes. Resume tracking
 * registers a ResumeWatcher on the Application, and the watcher unregisters itself after its first
 * match.
 */
package app.browser2

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import lifecycle.ActivityLifecycleAdapter

class BrowserLauncher(val context: Context) {

  fun launch(uri: String, privided: ComponentName?, callback: ActionCallback) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
      .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // When no activity matches the intent in its default category, nothing is started and neither
    // callback fires.
    val resolved = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    if (resolved.size > 0) {
      context.startActivity(intent)
      callback.onLaunched()
      // With no component given, only onLaunched is ever reported.
      if (privided != null) {
        (context.applicationContext as Application).apply {
          registerActivityLifecycleCallbacks(ResumeWatcher(this, privided, callback))
        }
      }
    }
  }

  /** Notifies the callback once the tracked activity is resumed, then unregisters itself. */
  class ResumeWatcher(private val application: Application,
                      private val trackedActivity: ComponentName,
                      initialCallback: ActionCallback) : ActivityLifecycleAdapter() {
    private var callback: ActionCallback? = initialCallback
    override fun onActivityResumed(activity: Activity) {
      if (trackedActivity == activity.componentName) {
        callback?.let {
          it.onResumed()
          application.unregisterActivityLifecycleCallbacks(this)
          // Clearing the callback means onResumed fires at most once for each watcher.
          callback = null
        }
      }
    }
  }
}
