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
        assertEquals(12L, written.getLong("sid"));
        assertEquals("https://cdn.test/en.vtt", written.getString("url"));
        assertFalse(written.has("extra"));

        CurrentSource copy = new CurrentSource();
        copy.fromJson(written);
        assertEquals(written.toString(), copy.toJsonString());
    }
}
