// Stand-in for the Criteo SDK's remote config, under the name the program's copies of Criteo's CSM classes
// (app.metrics.CacheComponents, CsmFileStore) hold it by; they only keep it.

package sdk;

public class SdkConfig {
}
