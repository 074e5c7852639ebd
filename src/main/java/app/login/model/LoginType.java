/*
 * Defines the integer login type codes, which lint checks through IntDef, and a table from each
 * code to a short lowercase name.
 */
package app.login.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

@Retention(RetentionPolicy.CLASS)
@IntDef({LoginType.DEFAULT,
        LoginType.ANONYMOUS, LoginType.EMAIL, LoginType.PHONE,
        LoginType.GOOGLE, LoginType.FACEBOOK,
})
public @interface LoginType {
    int DEFAULT = -1;
    int ANONYMOUS = 0;
    int EMAIL = 1;
    int PHONE = 2;
    // The codes jump from 2 to 10, so they do not form a contiguous range. Each code has its own
    // entry in typeNames; for example, 10 maps to "google".
    int GOOGLE = 10;
    int FACEBOOK = 11;

    HashMap<Integer, String> typeNames = new HashMap<Integer, String>() {{
        put(DEFAULT, "def");
        put(ANONYMOUS, "anonymous");
        put(EMAIL, "email");
        put(PHONE, "phone");
        put(GOOGLE, "google");
        put(FACEBOOK, "facebook");
    }};
}
