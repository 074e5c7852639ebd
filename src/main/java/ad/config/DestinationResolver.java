/*
 * Wraps one object as three callbacks, each casting target to its own type: an IdGenerator factory
 * over an AdHost's time source, a destination getter over a String, and a class predicate over an
 * AppConfigChecker.
 */
package ad.config;

import app.bid.IdGenerator;
import com.smaato.sdk.core.appconfigcheck.AppConfigChecker;
import com.smaato.sdk.core.util.fi.Predicate;

import net.nend.android.e.a;
import net.nend.android.y.b;

public final class DestinationResolver implements AdHost.ServiceLocatorListener, Predicate, b.b_2 {
    public final Object target;

    @Override
    public final Object create() {
        AdHost adHost = (AdHost) target;
        return new IdGenerator(adHost.getTimeSource());
    }

    @Override
    public final String getDestination() {
        return a.ʻ((String) target);
    }

    @Override
    public final boolean test(Object obj) {
        return AppConfigChecker.ʼ((AppConfigChecker) target, (Class) obj);
    }

    public DestinationResolver(Object obj) {
        target = obj;
    }
}
