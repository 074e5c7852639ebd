// Stand-in for an ad SDK's event hub (named hub.EventHub in the program): only its subscriber type,
// which the program's merged callbacks implement. No event is ever published here.
package hub;

public class EventHub {
    public interface Subscriber {
    }
}
