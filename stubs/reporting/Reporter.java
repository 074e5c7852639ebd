// Stand-in for an SDK's reporter type (renamed reporting.Reporter): its listener, which the app's merged callback
// ad.config.RuleFileLoader implements; no member of it is called.

package reporting;

public final class Reporter {
    public interface Listener {
    }
}
