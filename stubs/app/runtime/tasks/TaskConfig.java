// Stand-in for the Criteo SDK's URL processor settings (renamed app.runtime.tasks.TaskConfig) that an ad's event
// sender keeps (ad.config.AdEventSender). No member of it is called here.

package app.runtime.tasks;

public final class TaskConfig {
}
