/*
 * Handles a UiState: Error dispatches notifyError with its message and action, and Idle passes the
 * host to its timeChangeListener.
 */
package app.browser2

class ExpandObserver(private val host: DeviceInfo) : Function1<UiState, Unit> {
    override fun invoke(p1: UiState) {
        when (p1) {
            is UiState.Error -> host.adState.dispatch("notifyError", p1.message, p1.action)
            UiState.Idle -> host.
                            timeChangeListener(host)
        }
    }
}
