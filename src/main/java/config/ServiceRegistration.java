package config;

import java.util.ArrayList;
import java.util.List;

/** What an app registers with the platform at start: its services (StartableService) and its callbacks (ServiceCallback). */
public final class ServiceRegistration {
    public final List services = new ArrayList();
    public final List callbacks = new ArrayList();
}
