/*
 * Serves two callbacks over one target. As an Executable it passes the target BMError and the
 * given AdProcessCallback to a static handler. As a service factory it builds a default Picasso
 * from the AdHost's context.
 */
package ad.config;

import com.squareup.picasso.Picasso;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

public final class PicassoBuilder implements AdHost.ServiceLocatorListener, Executable {
    public final Object target;

    public PicassoBuilder(final Object target) {
        this.target = target;
    }

    @Override // io.bidmachine.Executable
    public final void execute(final Object o) {
        io.bidmachine.u2bc_2.u2bd_2.ʻ((BMError)this.target, (AdProcessCallback)o);
    }

    @Override // ad.config.AdHost.ServiceLocatorListener
    public final Object create() {
        final AdHost adHost = (AdHost) this.target;
        return new Picasso.Builder(adHost.getContext()).build();
    }
}
