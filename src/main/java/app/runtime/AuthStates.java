/*
 * Code-to-label tables for the auth cache state and the login state, plus AuthListener, which
 * receives one code from each table. The tables are separate, and the same meaning can have
 * different codes in them.
 */
package app.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public abstract class AuthStates {

    @Retention(RetentionPolicy.CLASS)
    public @interface AuthCacheState {
        static final HashMap<Integer, String> cacheNames = new HashMap<Integer, String>() {
            {
                // -1 is the only negative code here. force_login is -1 in this table but 6 in
                // loginNames.
                put(-1, "force_login");
                put(0, "def");
                put(1, "cached");
                put(2, "fail");
                put(3, "ready");
                put(4, "refresh");
            }
        };
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface LoginState {
        static final HashMap<Integer, String> loginNames = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "start");
                // LoginState has no code 2; login_ok starts at 3.
                put(3, "login_ok");
                put(4, "login_fail");
                put(5, "login_cancel");
                put(6, "force_login");
            }
        };
    }

    public interface AuthListener {
        void onAuthChanged(@AuthCacheState int cacheState, @LoginState int loginState);
    }
}
