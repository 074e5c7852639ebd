package app.login;

import app.login.model.LoginMethod;

/**
 * Google login (type 10). This build has no Google sign-in client (Play services' sign-in is not
 * served), so no account can be signed in and the login fails.
 */
public final class GoogleHandler extends BaseHandler {
    public GoogleHandler(Listener listener) {
        super(listener);
    }

    @Override
    public final void handleRequest(LoginMethod method) {
        fail(method, "google sign-in unavailable");
    }
}
