/*
 * Request that sends a list of lines. The constructor converts ClientInfo objects into LineItem
 * models through a JSON array, and createWrapper marks entries of lines as LineItem objects. Each
 * LineItem declares five fields with zero or empty defaults.
 */
package app.ads.params;

import app.data.source.ClientInfo;
import java.util.ArrayList;
import java.util.List;
import json.JsonModel;
import json.JsonValue;

public final class LineBatch extends BaseRequest {

    public ArrayList lines;

    public static final class LineItem extends JsonModel {

        @Override public final void initFields() {

            putField(new JsonValue<>(0L), "sid");
            putField(new JsonValue<>(0), "line_type");
            putField(new JsonValue<>(""), "line_scrape");
            putField(new JsonValue<>(""), "host");
            putField(new JsonValue<>(""), "location");
        }
    }

    public LineBatch(List<ClientInfo> lineList) {

        // Each line (a ClientInfo) goes through JSON and is read back as a LineItem.
        ArrayList items = JsonModel.parseList(LineItem.class, JsonModel.listToJsonArray(lineList));
        // lines was created in initFields; clearing it before addAll leaves only the parsed items.
        lines.clear();
        lines.addAll(items);
    }

    // entries of the lines list are read as LineItem
    @Override
    public final JsonValue createWrapper(Object referTo) {
        return referTo == lines ? new LineItem() : null;
    }

    @Override
    public final void initFields() {
        super.initFields();
        lines = new ArrayList();
        putField(lines, "lines");
    }
}
