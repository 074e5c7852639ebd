/*
 * Declares two int code sets, for load progress and for parse progress, each with a map from code
 * to debug name. It also declares a listener whose three default no-op callbacks report ready
 * sources, failures tagged with both kinds of code, and free-form events. Both maps list the steps
 * 0 def through 7 stop and differ only at code 3.
 */
package app.runtime;

import app.data.source.DefaultLevelSource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

public abstract class LoaderCodes {

    @Retention(RetentionPolicy.CLASS)
    public @interface LoadStateCode {
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "load");
            put(3, "analy");
            put(4, "done");
            put(5, "fail");
            put(6, "timeout");
            put(7, "stop");
        }};
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface ParseStateCode {
        /**
         * Code 3 here is parse rather than analy; every other code has the same name as in
         * LoadStateCode.
         */
        HashMap<Integer, String> stateNames = new HashMap<Integer, String>() {{
            put(0, "def");
            put(1, "start");
            put(2, "load");
            put(3, "parse");
            put(4, "done");
            put(5, "fail");
            put(6, "timeout");
            put(7, "stop");
        }};
    }

    /**
     * 解析监听
     */
    public interface LoaderListener {
        // Sources loaded and ready
        default void onSourceReady(String id, boolean isFromCache, List<DefaultLevelSource> sources, String lastSuccessSrcUrl) {}

        // Loading failure
        default void onFailure(@LoadStateCode int errorState, @ParseStateCode int errorCode, String fromWhere) {}

        // Event receiver
        default void onEvent(String from, String msg) {}
    }
}
