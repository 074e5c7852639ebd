// Stand-in for the Facebook SDK's app indexing scheduler (named app.events.IndexingScheduler by the
// program): its log tag, the timer that repeats the indexing task and the last result it holds.
// Nothing starts app indexing here.

package app.events;

import java.util.Timer;

public class IndexingScheduler {
    public static final String TAG = "IndexingScheduler";

    public Timer timer;
    public String pending;
}
