/*
 * Receives a task's status with its config, and phase changes.
 */
package task.config;

public interface ConfigListener {

    void onTaskChanged(
        @TaskConfig.StatusCode
        int status, TaskConfig config);

    void onPhaseChange(
        @PhaseLabels
        int phase);

}
