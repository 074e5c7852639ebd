package app.login;

import app.login.model.LoginMethod;
import app.login.model2.LoginModel;

/**
 * Runs one kind of login (AuthorManager keeps one per login type) and hands the outcome to its
 * listener as a LoginModel: code 0 signed in, 1 failed (error set), 2 cancelled.
 */
public abstract class BaseHandler {
    public interface Listener {
        void onLoginResult(LoginModel loginModel);
    }

    public final Listener listener;

    public BaseHandler(Listener listener) {
        this.listener = listener;
    }

    public abstract void handleRequest(LoginMethod method);

    /** Reports a login that could not be done. */
    public final void fail(LoginMethod method, String error) {
        LoginModel model = new LoginModel();
        model.setType(method.loginType.value);
        model.error.setValue(error);
        model.setCode(1);
        this.listener.onLoginResult(model);
    }
}
