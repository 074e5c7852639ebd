/*
 * Adapts one Consumer to three callbacks chosen by kind: the target and the accepted value are
 * cast to the types each branch needs and passed on.
 */
package app.download.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Creative;

import java.util.Map;

public final class ForwardingConsumer implements Consumer {
   public final Object target;
   public final int kind;

   public ForwardingConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object data) {
      // Kinds 0 and 1 pick their own branches, and any other value falls to the builder branch. A
      // target or value of the wrong type throws ClassCastException at the cast.
      switch (this.kind) {
         case 0: {
            Map params = (Map)this.target;
            String second = (String)data;
            RewardedCsmAdLoader.ʼ(second, params);
            break;
         }
         case 1:
            MraidPresenterImpl thiz = (MraidPresenterImpl)this.target;
            RichMediaAdContentView content = (RichMediaAdContentView)data;
            MraidPresenterImpl.ʻʽ(thiz, content);
            break;
         default: {
            Creative.Builder builder = (Creative.Builder)this.target;
            String second = (String)data;
            builder.setId(second);
         }
      }

   }
}
