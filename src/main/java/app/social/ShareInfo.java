/*
 * JSON model with four string fields, channel, image, url and desc, each registered under its own
 * key with an empty-string default.
 */
package app.social;

import json.JsonModel;
import json.JsonValue;

public final class ShareInfo extends JsonModel {
   public JsonValue<String> desc;
   public JsonValue<String> channel;
   public JsonValue<String> image;
   public JsonValue<String> url;

   public final String getDesc() {
      // Reads the field directly, so calling it before initFields assigns desc throws
      // NullPointerException; the same holds for getImage.
      return this.desc.value;
   }

   @Override
   public final void initFields() {
      this.putField(this.channel = new JsonValue(""), "channel");
      this.putField(this.image = new JsonValue(""), "image");
      this.putField(this.url = new JsonValue(""), "url");
      this.putField(this.desc = new JsonValue(""), "desc");
   }

   public final String getImage() {
      return this.image.value;
   }
}
