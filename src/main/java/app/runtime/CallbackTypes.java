/*
 * Groups the callback interfaces that hand results back: a plain completion signal, a single
 * VideoInfo or StreamSource result with a tag, a list result and a string-and-map result.
 */
package app.runtime;

import app.data.source.StreamSource;
import data.VideoInfo;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CallbackTypes {

    public interface Completion {

        void onDone();
    }

    public interface ResultListener {

        void onResult(boolean from, VideoInfo source, String tag);
    }

    public interface TaskResultListener {

        void onTaskResult(boolean save, StreamSource source, String tag);
    }

    public interface ListListener {

        void onListResult(ArrayList array, boolean from);
    }

    public interface MapListener {

        void onMapResult(String data, HashMap params, boolean from);
    }

    /**
     * Declares no methods, so implementing it only tags a type.
     */
    public interface TaskMarker {
    }
}
