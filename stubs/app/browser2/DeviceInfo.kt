// Stand-in for the ad SDK's MRAID ad controller that the browser observers report to: its JS
// bridge (adState), its state number and its listener. No ad web view runs here, so nothing is
// sent to a page and no observer is called.
package app.browser2

open class DeviceInfo {
    val adState = AdState()
    var state: Int = 0
    var timeChangeListener: (DeviceInfo) -> Unit = {}

    fun observe(observer: (UiState) -> Unit) {
    }

    class AdState {
        fun dispatch(name: String, vararg args: Any?) {
        }
    }
}
