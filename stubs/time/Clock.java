// Stand-in for the Criteo SDK's clock, under the name the program's copy of Criteo's CSM listener
// (app.metrics.CacheComponents) holds it by. The stand-in SDK times nothing.

package time;

public class Clock {
}
