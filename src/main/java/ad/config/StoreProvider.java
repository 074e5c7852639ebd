/*
 * Wraps one source object behind three callback interfaces and casts it per method: to AdHost to
 * build an AdRequest, to l4 for d(), and to Loader for execute().
 */
package ad.config;

import android.content.Context;

import com.my.target.l4;
import com.my.target.z0;

import ad.model.AdRequest;
import app.loader.Loader;
import app.tasks.Tasks;

public final class StoreProvider implements AdHost.ServiceLocatorListener, Tasks.Task2, z0.a {
  public final Object source;

	 public StoreProvider(final Object object) {
	   this.source = object;
	 }

	 @Override
	 public Object create() {
		 final AdHost host = (AdHost)this.source;
		 final Context context = host.getContext();
		 // Runs after getContext and before publisherId, getStorage and getCallback are read.
		 host.checkInitialized();
		 return new AdRequest(
				 context,
				 host.publisherId,
				 host.getStorage(),
				 host.getCallback());
	 }

	 @Override
	 public void d() {
	   ((l4)this.source).k();
	 }

	 @Override
	 public Object execute() {
	   return ((Loader)this.source).load();
	 }
}
