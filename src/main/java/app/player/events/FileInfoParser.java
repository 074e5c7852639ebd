/*
 * Fills three unrelated roles: a listener-set event whose invoke only casts and dereferences its
 * target, a JSON parser that turns one object into a BinaryImage, and an ID3 frame predicate. The
 * parser reads the object's keys in any order, fills a BinaryImage.Builder and skips unknown keys,
 * then builds once the object closes. Neither constructor keeps its arguments.
 */
package app.player.events;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import encoding.DataEncoder;
import json.JsonTransform;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import model.BinaryImage;
import model.TextEncoding;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class FileInfoParser implements ListenerSet.Event, Id3Decoder.FramePredicate, JsonTransform.ObjectParser {
    public FileInfoParser() {
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = JsonTransform.ENCODER;
        BinaryImage.Builder builder = new BinaryImage.Builder();
        // The reader must sit at the start of an object, or beginObject throws; endObject below
        // works only because every branch consumes its value.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "name": {
                    String nextString = jsonReader.nextString();
                    if (nextString == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.name = nextString;
                    break;
                }
                case "size":
                    builder.size = jsonReader.nextLong();
                    break;
                case "uuid": {
                    // The uuid arrives Base64-encoded; flag 2 is Base64.NO_WRAP, and the decoded
                    // bytes become text through TextEncoding.CHARSET.
                    byte[] decoded = Base64.decode(jsonReader.nextString(), 2);
                    builder.uuid = new String(decoded, TextEncoding.CHARSET);
                    break;
                }
                case "baseAddress":
                    builder.baseAddress = jsonReader.nextLong();
                    break;
                // Unknown keys are skipped, nested objects and arrays included, so extra fields in
                // the input do not break parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A key that never appeared leaves its builder field unset when build is called.
        return builder.build();
    }

    public FileInfoParser(AnalyticsListener.EventTime eventTime, String value) {
    }

    // Accepts the ids C-O-M-M and M-L-L-T; for version 2 only their first three characters must match
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // For example, ids 67, 79, 77, 0 pass only when majorVersion is 2, while 67, 79, 77, 77
        // pass for any version.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
