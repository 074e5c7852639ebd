package elretec;

/**
 * Inputs the player state machine reacts to, each mapped to a PlayerAction.
 */
public enum PlayerEvent {
    VIDEO_COMPLETED,
    VIDEO_SKIPPED,
    CLOSE_BUTTON_CLICKED,
    CLICKED,
    ERROR,
    RESUME
}
