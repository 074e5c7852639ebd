// Stand-in for the Criteo SDK's JSON serializer, under the name the program's copies of Criteo's CSM classes
// (app.metrics.CacheStore, CsmFileStore) hold it by; they only keep it.

package sdk;

public class DeviceInfo {
}
