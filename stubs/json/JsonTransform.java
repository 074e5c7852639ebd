// Stand-in for Firebase Crashlytics' report JSON transform (renamed json.JsonTransform): its object parser interface
// and its encoder, which app.player.events.FileInfoParser names while reading a binary image entry.

package json;

import android.util.JsonReader;

import java.io.IOException;

import encoding.DataEncoder;

public final class JsonTransform {
    public static final DataEncoder ENCODER = new DataEncoder() {
    };

    private JsonTransform() {
    }

    public interface ObjectParser {
        Object parse(JsonReader jsonReader) throws IOException;
    }
}
