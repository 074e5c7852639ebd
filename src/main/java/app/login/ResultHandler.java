package app.login;

import app.login.model.LoginMethod;
import app.login.model2.LoginModel;

/**
 * Anonymous login (type 0): there is nothing to sign in to, so it succeeds at once and the
 * server init request carries no third-party account.
 */
public final class ResultHandler extends BaseHandler {
    public ResultHandler(Listener listener) {
        super(listener);
    }

    @Override
    public final void handleRequest(LoginMethod method) {
        LoginModel model = new LoginModel();
        model.setType(method.loginType.value);
        model.setCode(0);
        this.listener.onLoginResult(model);
    }
}
