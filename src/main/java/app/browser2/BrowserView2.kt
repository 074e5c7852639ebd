/*
 * Describes a browser view that exposes load progress and scroll offset, and reports render and
 * animation outcomes to UiState observers.
 */
package app.browser2

import android.content.res.Configuration
import android.webkit.WebViewClient

import androidx.annotation.MainThread

interface BrowserView2 {
  fun onClosed()
  fun applyConfiguration(config: Configuration)
  fun setWebViewClient(client: WebViewClient)
  val progress: Int
  val scrollOffset: Int
  fun render(@MainThread observer: ExpandObserver)
  fun animateTo(x: Double, y: Double, @MainThread observer: ErrorObserver)
}
