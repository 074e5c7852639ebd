/*
 * Makes one call on the held service with a value obtained from the context, printing the stack
 * trace of any Exception instead of letting it escape the running thread.
 */
package app.init;

import android.content.Context;

import com.ironsource.sdk.service.b;
import com.ironsource.sdk.service.d;

public final class ServiceInitTask implements Runnable {
  public d service;
  public Context context;
  @Override
  public final void run() {
    try {
      service.a(b.a(context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  public ServiceInitTask(Context context, d s) {
    service = s;
    this.context = context;
  }

}
