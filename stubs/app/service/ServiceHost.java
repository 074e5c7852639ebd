// Stand-in for the WhisperLink SDK's service host (package renamed app.service): it holds the services it was made
// with and finds them by class. It opens no transport here, so no other device reaches them.

package app.service;

public class ServiceHost {
    public final PlatformService[] services;
    public boolean started;

    public ServiceHost(PlatformService[] services) {
        this.services = services;
    }

    public void start() {
        started = true;
    }

    public PlatformService getService(Class<?> type) {
        for (PlatformService service : services) {
            if (type.isInstance(service)) {
                return service;
            }
        }
        return null;
    }
}
