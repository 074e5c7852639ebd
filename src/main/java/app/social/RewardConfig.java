/*
 * JSON model with an integer "enable" flag that defaults to 0 and a "rewards" list. createWrapper
 * returns a string JsonValue for that list, and getRewardNames extracts the elements' string
 * values.
 */
package app.social;

import java.util.ArrayList;
import java.util.Iterator;

import json.JsonModel;
import json.JsonValue;

public final class RewardConfig extends JsonModel {
   public JsonValue<Integer> enableFlag;
   public ArrayList rewards;

   @Override
   public final JsonValue createWrapper(Object field) {
      // Matching is by reference against the list that initFields created.
      return field == this.rewards ? new JsonValue("") : null;
   }

   public final ArrayList getRewardNames() {
      // An empty rewards list yields an empty result. Each element must be a JsonValue holding a
      // String, or the casts throw ClassCastException.
      ArrayList names = new ArrayList();
      Iterator iterator = this.rewards.iterator();

      while(iterator.hasNext()) {
         names.add((String)((JsonValue)iterator.next()).getValue());
      }

      return names;
   }

   @Override
   public final void initFields() {
      this.putField(this.enableFlag = new JsonValue(0), "enable");
      this.putField(this.rewards = new ArrayList(), "rewards");
   }
}
