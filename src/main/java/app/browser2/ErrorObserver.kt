/*
 * Handles a UiState: Error dispatches notifyError with its message and action, and Idle dispatches
 * notifyExpanded and sets host state to 3.
 */
package app.browser2

class ErrorObserver(private val host: DeviceInfo) : Function1<UiState, Unit> {
    override fun invoke(p1: UiState) {
        when (p1) {
            is UiState.Error -> host.adState.dispatch("notifyError", p1.message, p1.action)
            UiState.Idle -> {
                host.adState.dispatch("notifyExpanded")
                host.state = 3
            }
        }
    }
}
