/*
 * Runnable whose kind, fixed at construction, selects the work. Kind 0 queries in-app purchases
 * and then subscriptions for the app context, parses each response into a list and passes both
 * lists in turn to the shared PromoSlot instance. Any other kind calls an AdService method
 * instead.
 */
package app.purchase;

import android.content.Context;

import com.renlarix.sdk.AdService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import appsdk.ReAnnounceTask;

public final class QueryTask implements Runnable {

    public final int kind;

    public QueryTask(int r) {
        this.kind = r;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reload in-app purchases first, then subscriptions
                Context context = ReAnnounceTask.getAppContext();
                HashMap<String, Method> methods = UserStore.methods;
                String response = UserStore.query(context, "inapp", PromoSlot.id);
                ArrayList purchases = UserStore.parseList(response);
                PromoSlot slot = PromoSlot.instance;
                // The boolean is false for the in-app list here and true for the subscription list
                // below, so the two apply calls can be told apart.
                PromoSlot.apply(slot, context, purchases, false);
                response = UserStore.query(context, "subs", PromoSlot.id);
                purchases = UserStore.parseList(response);
                PromoSlot.apply(slot, context, purchases, true);
                break;
            default:
                // Every kind other than 0, including negative values, ends up here.
                AdService.ʽ();
                break;
        }
    }
}
