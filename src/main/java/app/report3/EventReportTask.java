/*
 * Wraps one ReportManager.report call as a Runnable, using the timestamp captured when the task
 * was built. It prints any exception instead of letting it escape to the running thread.
 */
package app.report3;

import org.json.JSONObject;

public final class EventReportTask implements Runnable
{
    public final ReportManager manager;
    public final JSONObject event;
    public final long ts;


    public EventReportTask(ReportManager manager, JSONObject event, long ts)
    {
        this.manager = manager;
        this.event = event;
        this.ts = ts;
    }

    @Override
    public final void run()
    {
        try
        {
            manager.report(ts, event);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
