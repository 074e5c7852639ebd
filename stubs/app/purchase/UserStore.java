// Stand-in for the Facebook SDK's in-app purchase event manager, under the name app.purchase.QueryTask uses: its
// cache of the billing service's reflected methods, the purchases query for a type ("inapp", "subs") on the bound
// billing service object, and the parse of the reply into a list. The stand-in SDK binds no billing service, so a
// query answers nothing and the list is empty.

package app.purchase;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public final class UserStore {
    public static final HashMap<String, Method> methods = new HashMap<String, Method>();

    /** The purchases of the type, as the service's reply: no service, no reply (null). */
    public static String query(Context context, String type, Object billingService) {
        return null;
    }

    /** The purchases in a reply: none without one. */
    public static ArrayList parseList(String response) {
        return new ArrayList();
    }
}
