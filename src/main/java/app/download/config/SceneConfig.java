/*
 * Extends TaskConfig with a config id, a scene name and an integer flag, registered as JSON fields
 * under the keys id, scene and flag.
 */
package app.download.config;

import app.page.binding.StatusBinding;
import json.JsonValue;
import task.config.TaskConfig;

public class SceneConfig extends TaskConfig {
	public JsonValue<String> configId;
	public JsonValue<String> sceneName;
	public JsonValue<Integer> flags;

	public SceneConfig(StatusBinding device) {
		super(device);
	}

	@Override
	public void initFields() {
		super.initFields();
		putField(configId = new JsonValue<>(""), "id");
		putField(sceneName = new JsonValue<>(""), "scene");
		putField(flags = new JsonValue<>(0), "flag");
	}
}
