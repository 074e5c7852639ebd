// Stand-in for the Facebook SDK's in-app purchase lifecycle tracker, under the name app.purchase.QueryTask uses: the
// tracker, the billing service object it bound (id) and the logging of a list of purchases (in-app or
// subscriptions) as app events. The stand-in SDK binds no service and sends no app event, so nothing is logged.

package app.purchase;

import android.content.Context;

import java.util.ArrayList;

public final class PromoSlot {
    public static Object id;
    public static final PromoSlot instance = new PromoSlot();

    public static void apply(PromoSlot tracker, Context context, ArrayList purchases, boolean subscription) {
    }
}
