/*
 * A timer task whose each run makes three calls through the held state object, strictly in the
 * order written.
 */
package app.ads3;

import com.ironsource.lifecycle.a.a;

import java.util.TimerTask;

public final class AdVerificationConsumer extends TimerTask {
   public a state;

   @Override
   public final void run() {
      a current = this.state;
      current.ʻ.b(current.ʼʽ);
      this.state.ʻʼ.c();
      this.state.ʼ.run();
   }

   public AdVerificationConsumer(a state) {
      super();
      this.state = state;
   }
}
