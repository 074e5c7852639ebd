/*
 * Checks the JSON binding of two source models: reading fills typed value holders, drops keys that
 * are no field and entries that fail the model's checks, and writing gives JSON that reads back
 * into a fresh model and writes out the same text.
 */
package json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.source.CurrentSource;
import app.data.source.StreamSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonBindingTest {

    @Test
    public void aModelReadFromJsonWritesTheSameFieldsBack() throws Exception {
        CurrentSource caption = new CurrentSource();
        // "sid" comes as an int and lands in a Long holder; "extra" is no field of the model.
        caption.fromJsonString("{\"sid\":12,\"label\":\"English\",\"url\":\"https://cdn.test/en.vtt\",\"extra\":1}");
        assertEquals(Long.valueOf(12L), caption.sourceId.value);
        assertEquals("English", caption.getLabel());

        JSONObject written = caption.toJson();
        // The field is written under the same key "sid" it was read from, now as a long.
        assertEquals(12L, written.getLong("sid"));
        assertEquals("https://cdn.test/en.vtt", written.getString("url"));
        assertFalse(written.has("extra"));

        CurrentSource copy = new CurrentSource();
        copy.fromJson(written);
        // Equal text from both writes shows a second read and write loses nothing.
        assertEquals(written.toString(), copy.toJsonString());
    }

    @Test
    public void listsOfModelsAreReadIntoItemsAndWrittenBack() throws Exception {
        StreamSource source = new StreamSource();
        // The second url is not playable (no http) and is dropped on reading.
        source.fromJsonString("{\"sourceId\":5,\"urls\":[{\"level\":1,\"url\":\"https://cdn.test/a.m3u8\"},"
                + "{\"level\":1,\"url\":\"none\"}],\"captions\":[{\"label\":\"English\",\"url\":\"https://cdn.test/en.vtt\"}]}");
        assertEquals(1, source.urls.size());
        assertEquals("https://cdn.test/a.m3u8", source.findByLevel(1).getUrl());
        // The caption's JSON has no "sid", yet it holds 5: the source's own id is handed to its
        // captions on reading.
        assertEquals(Long.valueOf(5L), source.captions.get(0).sourceId.value);

        JSONObject written = source.toJson();
        assertEquals("English", written.getJSONArray("captions").getJSONObject(0).getString("label"));
        StreamSource copy = new StreamSource();
        copy.fromJson(written);
        // The nested caption list is read back and written out to the same text as well.
        assertEquals(written.toString(), copy.toJsonString());
    }
}
