package ad.config;

import kotlin.jvm.functions.Function0;
import logging.RemoteLogHandler;

/** Makes the remote log handler of the SDK's logger factory: one shared by the container. */
public final class RemoteLogProvider implements Function0 {
    public final AdHost target;

    public RemoteLogProvider(final AdHost target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return target.getOrCreate(RemoteLogHandler.class, RemoteLogHandler::new);
    }
}
