// Stand-in for an ad SDK's holder of the top activity that its container makes (named
// ui.ActivityHolder in the program). It holds none: no ad SDK runs here.
package ui;

public class ActivityHolder {
}
