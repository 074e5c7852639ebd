package app.login;

import app.login.model.LoginMethod;

/**
 * Facebook login (type 11). Facebook Login is a stand-in here with no one signed in and no
 * token, so the login fails.
 */
public final class LoginHandler extends BaseHandler {
    public LoginHandler(Listener listener) {
        super(listener);
    }

    @Override
    public final void handleRequest(LoginMethod method) {
        fail(method, "facebook sign-in unavailable");
    }
}
