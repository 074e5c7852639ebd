/*
 * Consumer that binds a Verification and a shared map, then forwards each accepted resource with
 * both to a static mapper method.
 */
package verification;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;

import java.util.HashMap;

public final class VerificationResourceConsumer implements Consumer {
   public final HashMap resourceMap;
   public final Verification verification;

   public VerificationResourceConsumer(Verification verification, HashMap map) {
      this.resourceMap = map;
      this.verification = verification;
   }

   @Override
   public final void accept(Object resource) {
      // A resource that is not a JavaScriptResource throws ClassCastException before the mapper
      // runs.
      VerificationResourceMapper.ʻ(this.resourceMap, this.verification, (JavaScriptResource)resource);
   }
}
