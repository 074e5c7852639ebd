/*
 * A login method of type ANONYMOUS that adds no fields beyond the inherited type.
 */
package app.login.model;

public final class AnonymousLogin extends LoginMethod {

    public AnonymousLogin() {
        super(LoginType.ANONYMOUS);
    }
}
