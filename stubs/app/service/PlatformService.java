// Stand-in for the WhisperLink SDK's platform service type (package renamed app.service): what a service host runs.

package app.service;

public interface PlatformService {
}
