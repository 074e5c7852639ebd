// Stand-in for the Facebook SDK's on-device processing service wrapper (named
// tracking.dispatch.EventServiceWrapper in the program): sends app events to the on-device
// service. No such service is bound here, so nothing is sent and the result says so.
package tracking.dispatch;

import java.util.List;

public final class EventServiceWrapper {
    public static final EventServiceWrapper INSTANCE = new EventServiceWrapper();

    public enum EventType {
        MOBILE_APP_INSTALL,
        CUSTOM_APP_EVENTS,
    }

    public enum ServiceResult {
        OPERATION_SUCCESS,
        SERVICE_NOT_AVAILABLE,
        SERVICE_ERROR,
    }

    private EventServiceWrapper() {
    }

    public static ServiceResult send(EventType eventType, String applicationId, List appEvents) {
        return ServiceResult.SERVICE_NOT_AVAILABLE;
    }
}
