// Stand-in for the ad SDK's redirect holder that ForwardingCallback reads: it keeps the callback
// that the browser launch events go to.
package app.browser2

class DecoderInput(var callback: ActionCallback)
