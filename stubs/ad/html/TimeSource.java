// Stand-in for the Criteo SDK's web view data listener (renamed ad.html.TimeSource): it hears the code of a load,
// 1 loaded, 3 failed.

package ad.html;

public interface TimeSource {
    void publish(int code);
}
