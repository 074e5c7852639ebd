/*
 * Resolves the process's Application by reflection on platform classes and caches it in a public
 * static field. Also declares an annotation whose constant maps network-type codes to names.
 */
package app.ads.util;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.common.collect.u2bcu2bf_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

/**
 * Application utils to get application information.
 */
public final class ApplicationUtils {

    @SuppressLint("PrivateApi")
    public static Application application = null;

    /**
     * Retrieve an application, which is an app context.
     */
    public static synchronized Application getApplication() {
        // Any non-null value, including one assigned from outside, is returned without reflection.
        if (application != null) {
            return application;
        }

        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            // currentApplication is static, hence the null receiver; a null result is returned as
            // is, without trying the fallback.
            return (application = (Application)activityThread.getMethod("currentApplication").invoke(null));
        } catch (Exception e) {
            u2bcu2bf_2.ʻʼʽ(String.format("BTUtil::getApplication error, %s", e.getLocalizedMessage()));

            try {
                Class<?> activityThread = Class.forName("android.app.AppGlobals");
                return (application = (Application)activityThread.getMethod("getInitialApplication").invoke(null));
            } catch (Exception e2) {
                u2bcu2bf_2.ʻʼʽ(String.format("BTUtil::getApplication error, %s", e2.getLocalizedMessage()));
            }
        }

        // Reached only when both lookups threw; nothing is cached, so the next call retries.
        return null;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface NetworkType {

        /**
         * Interface fields are implicitly static final; codes 0 through 8 have names, other keys
         * give null.
         */
        HashMap<Integer, String> networkTypeNames = new HashMap<Integer, String>() {{
            put(0, "UNKNOWN");
            put(1, "ETHERNET");
            put(2, "WIFI");
            put(3, "MOBILE");
            put(4, "MOBILE_2G");
            put(5, "MOBILE_3G");
            put(6, "MOBILE_4G");
            put(7, "MOBILE_5G");
            put(8, "MOBILE_6G");
        }};
    }
}
