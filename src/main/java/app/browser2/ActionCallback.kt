/*
 * Receives two notifications from a browser launch: start, then resume.
 */
package app.browser2

interface ActionCallback {
  fun onLaunched()
  fun onResumed()
}
