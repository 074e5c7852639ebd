package app.download.config;

import app.page.binding.StatusBinding;
import json.JsonValue;

public final class ClientTokenConfig extends SceneConfig {
	public JsonValue<String> clientToken;

	public ClientTokenConfig(StatusBinding device) {
		super(device);
		clientToken.setValue("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com");
	}

	/**
	 * clientToken is registered under "clientToken" after all SceneConfig fields, and it starts
	 * empty.
	 */
	@Override
	public void initFields() {
		super.initFields();
		putField(clientToken = new JsonValue<>(""), "clientToken");
	}

	public ClientTokenConfig() {
		// The constructor call has to come first; the body still always throws.
		super(null);
		if (true) {
			throw null;
		}
	}
}
