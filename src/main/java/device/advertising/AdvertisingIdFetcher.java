/*
 * Runnable that reads two values from the context through h.C and h.D, stores each non-empty one
 * in the sink under gaid or lat, and finally calls set(false) on the sink's ʼ field.
 */
package device.advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b;
import com.ironsource.environment.h;

public final class AdvertisingIdFetcher implements Runnable
{

    public b infoSink;
    public Context appContext;

    public AdvertisingIdFetcher(b infoSink, Context appContext)
    {
        this.infoSink = infoSink;
        this.appContext = appContext;
    }

    public final void run()
    {
        try
        {
            b sink = this.infoSink;
            Context context = this.appContext;
            // A null context skips both lookups, but the closing set(false) still runs.
            if(context != null)
            {
                String gaid = h.C(context);
                if (!TextUtils.isEmpty(gaid))
                {
                    sink.ʼ("gaid", gaid);
                }

                String lat = h.D(context);
                if (!TextUtils.isEmpty(lat))
                {
                    // Boolean.parseBoolean returns true only for "true" in any letter case, so any
                    // other non-empty text is stored as false.
                    sink.ʼ("lat", Boolean.parseBoolean(lat));
                }
            }
        }
        catch(Exception e)
        {
        }

        // Reached after success, after a null context, or after a swallowed Exception, so the flag
        // is cleared in each of those cases.
        this.infoSink.ʼ.set(false);
    }
}
