// Stand-in for an ad SDK's task scheduler (renamed app.tasks.TaskScheduler) that its container shares
// (ad.config.AdHost.taskScheduler). It schedules nothing here.

package app.tasks;

public final class TaskScheduler {
}
