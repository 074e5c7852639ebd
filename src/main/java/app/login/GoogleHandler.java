package app.login;

import app.login.model.GoogleLogin;
import app.login.model.LoginMethod;
import app.login.model2.LoginModel;
import signin.AccountPicker;

/**
 * Google login (type 10): the sign-in client (the stand-in signin.AccountPicker) picks an account
 * for the login's client id. A signed-in account's id, id token, name, e-mail and avatar go to the
 * listener (code 0); a picker closed with no account is a cancel (code 2).
 */
public final class GoogleHandler extends BaseHandler {
    public GoogleHandler(Listener listener) {
        super(listener);
    }

    @Override
    public final void handleRequest(LoginMethod method) {
        int type = method.loginType.value;
        new AccountPicker(((GoogleLogin) method).clientId.value).signIn(new AccountPicker.Callback() {
            @Override
            public void onSignedIn(AccountPicker.Account account) {
                LoginModel model = new LoginModel();
                model.setType(type);
                model.uid.setValue(account.id);
                model.token.setValue(account.idToken);
                model.nick.setValue(account.name);
                model.email.setValue(account.email);
                model.avatar.setValue(account.avatar);
                model.setCode(0);
                listener.onLoginResult(model);
            }

            @Override
            public void onCancelled() {
                LoginModel model = new LoginModel();
                model.setType(type);
                model.setCode(2);
                listener.onLoginResult(model);
            }
        });
    }
}
