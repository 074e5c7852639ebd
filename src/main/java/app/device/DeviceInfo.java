package app.device;

import app.cache.StateHolder;
import app.runtime.StatsReporter;

/**
 * Values and labels are looked up by integer id. callback is null until something assigns it.
 */
public abstract  class DeviceInfo implements StateHolder.Listener
{

    public DeviceInfo.Callback callback;

    public interface Callback
    {
        void onResult(int id, StatsReporter.ReportEvent reportEvent);
    }

    // Whether the specified id is supported.
    public abstract boolean isSupported(int id);

    // Id for the currently implemented DeviceInfo, hard-coded in the implementing class.
    public abstract String getPlatform();

    public abstract String getVersionName();

    public abstract String getValue(final int id);

    public abstract String getLabel(final int id);

}
