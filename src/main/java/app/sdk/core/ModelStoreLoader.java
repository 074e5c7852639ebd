/*
 * Loads cached model definitions from shared preferences and replaces them with a fresh fetch when
 * the cache is stale or a check fails. It saves that fetch with the current time, parses each
 * entry into PromoSlot.rules and then calls PromoSlot.refresh. Any exception ends the run
 * silently.
 */
package app.sdk.core;

import android.content.SharedPreferences;

import com.facebook.internal.u2bcu2bdu2be_2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import appsdk.ReAnnounceTask;

public final class ModelStoreLoader implements Runnable {
   @Override
   public final void run() {
      try {
         SharedPreferences prefs = ReAnnounceTask.getAppContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
         String storedModels = prefs.getString("models", (String)null);
         boolean isEmpty = false;
         JSONObject models;
         // A null and an empty string both count as an empty cache and give an empty JSONObject.
         if (storedModels != null && storedModels.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if (!isEmpty) {
            models = new JSONObject(storedModels);
         } else {
            models = new JSONObject();
         }

         long requestTimestamp = prefs.getLong("model_request_timestamp", 0L);
         // stored models are fetched again when missing or three days old
         if (!u2bcu2bdu2be_2.ʻʼ(u2bcu2bdu2be_2.u2bc_2.ModelRequest) || models.length() == 0 || requestTimestamp == 0L || System.currentTimeMillis() - requestTimestamp >= 259200000L) {
            models = PromoSlot.fetchModels();
            // A failed fetch ends the run before prefs are written or the rules are refreshed.
            if (models == null) {
               return;
            }

            prefs.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
         }

         Iterator<String> keys = models.keys();

         try {
            while (keys.hasNext()) {
               PromoSlot.RuleEntry entry = PromoSlot.RuleEntry.Parser.parse(models.getJSONObject(keys.next()));
               // Entries the parser rejects are skipped, and a repeated key overwrites the earlier
               // entry.
               if (entry == null) {
                  continue;
               }

               PromoSlot.rules.put(entry.key, entry);
            }
         } catch (JSONException e) {
         }

         // A JSONException only stops the loop, so refresh still runs with the entries parsed so
         // far.
         PromoSlot.refresh();
      } catch (Exception e) {
      }
   }
}
