// Stand-in for the Kochava SDK's record of the last install (renamed app.install.LastInstall), which its tracker
// copies from the install profile into the request state (app.tracker.Tracker, app.state.StateData). No member of
// it is called; no install is recorded here.

package app.install;

public final class LastInstall {
}
