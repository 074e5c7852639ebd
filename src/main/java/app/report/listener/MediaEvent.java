package app.report.listener;

/**
 * An event handed to a MediaEventListener. Listeners receive it as it is; it carries nothing that
 * they read.
 */
public final class MediaEvent {
}
