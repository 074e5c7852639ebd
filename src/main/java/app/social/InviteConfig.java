/*
 * JSON model with an "invite" reward config and a "content" list. createWrapper returns a new
 * ShareInfo for the content list and null for every other field.
 */
package app.social;

import java.util.ArrayList;

import json.JsonModel;
import json.JsonValue;

public final class InviteConfig extends JsonModel {
   public RewardConfig invite;
   public ArrayList content;

   @Override
   public final JsonValue createWrapper(Object field) {
      // Compares by reference, so it only matches the exact list instance that initFields stored.
      return field == this.content ? new ShareInfo() : null;
   }

   @Override
   public final void initFields() {
      this.putField(this.invite = new RewardConfig(), "invite");
      this.putField(this.content = new ArrayList(), "content");
   }
}
