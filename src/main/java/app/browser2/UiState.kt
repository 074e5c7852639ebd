/*
 * Models a two-case UI outcome: Idle, or Error carrying a message and an action.
 */
package app.browser2

sealed class UiState {

  object Idle: UiState()

  data class Error(
    val message: String,
    val action: String
  ): UiState()

}
