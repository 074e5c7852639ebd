/*
 * Actions used as the second type argument of the StateMachine<PlayerEvent, PlayerAction> built in
 * VideoPlayerPresenterConsumer.
 */
package elretec;

public enum PlayerAction {
    SHOW_VIDEO,
    SHOW_COMPANION,
    CLOSE_PLAYER,
    PAUSE_PLAYER,
    IDLE_PLAYER,
    VIDEO_COMPLETED_BEFORE_PAUSE,
    SHOW_COMPANION_AFTER_CLICK
}
