/*
 * Relays each ActionCallback notification to the callback held by a DecoderInput.
 */
package app.browser2

class ForwardingCallback(private val target: DecoderInput) : ActionCallback {

  override fun onResumed() {
    target.callback.onResumed()
  }

  override fun onLaunched() {
    target.callback.onLaunched()
  }
}
