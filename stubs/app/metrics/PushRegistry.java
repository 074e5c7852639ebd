// Stand-in for the Criteo SDK's CSM metric repository, under the name the program's copy of Criteo's CSM classes
// (app.metrics.CacheComponents, LoggerHolder) uses; they only hold it. The stand-in SDK records no metric.

package app.metrics;

public class PushRegistry {
}
