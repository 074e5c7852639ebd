/*
 * Abstract base that makes a binding the TaskConfig owner of a SceneConfig subtype, without adding
 * any members.
 */
package app.page.binding;

import app.download.config.SceneConfig;
import task.config.TaskConfig;

public abstract class BaseBinding<T extends SceneConfig> implements TaskConfig.Owner<T> {
}
