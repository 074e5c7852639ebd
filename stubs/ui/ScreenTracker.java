// Stand-in for an ad SDK's screen tracker that its container makes (named ui.ScreenTracker in the
// program). It tracks nothing: no ad SDK runs here.
package ui;

public class ScreenTracker {
}
