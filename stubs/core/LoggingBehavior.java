// Stand-in for the Facebook SDK's LoggingBehavior, under the name the program uses
// (core.LoggingBehavior): the kinds of SDK log a message can be filed under.

package core;

public enum LoggingBehavior {
    APP_EVENTS
}
