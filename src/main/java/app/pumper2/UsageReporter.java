/*
 * Reports foreground usage: handle submits each status to the task executor as a UsageRunnable.
 * reportUsage sends the milliseconds since its previous call, with the picture-in-picture flag.
 */
package app.pumper2;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

import app.task.TaskExecutor;
import app.pip.PipStateTracker;
import app.report4.SdkLogger;
import app.runtime.PlaybackCodes;
import app.runtime.StatsReporter;

public final class UsageReporter implements PlaybackCodes.IntHandler {
  public Timer timer;

  public long lastTime = 0L;

  @Override
  public final void handle(int status) {
    TaskExecutor.getInstance().execute(new UsageRunnable(this, status, 0));
  }

  public final void reportUsage() {
    // lastTime is updated before sending, so the next interval starts now. If the put fails, the
    // brief is an empty JSON object.
    long now = System.currentTimeMillis();
    long elapsed = now - this.lastTime;
    this.lastTime = now;
    JSONObject json = new JSONObject();
    try {
      json.put("pic_in_pic", PipStateTracker.getInstance().inPictureInPicture);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    StatsReporter.ReportEvent reportEvent = new StatsReporter.ReportEvent();
    reportEvent.setDataUsage(elapsed);
    reportEvent.setDataBrief(json.toString());
    SdkLogger.log("main_usage_foreground", reportEvent);
  }
}
