/*
 * Search request: a keyword, a paging offset with a fixed size of 30, and a filter list of Param
 * entries such as those built by BaseRequest.Param.buildParams.
 */
package app.ads.params;

import java.util.ArrayList;
import json.JsonValue;

public final class SearchRequest extends BaseRequest {

    public JsonValue<String> keyword;
    public JsonValue<Integer> cardOffset;
    public JsonValue<Integer> cardSize;
    public ArrayList filter;

    public SearchRequest(String search, int offset, ArrayList<BaseRequest.Param> filters) {

        keyword.setValue(search);
        cardOffset.setValue(offset);
        cardSize.setValue(30);
        // filter is the list made in initFields, and the caller's entries are copied into it.
        // Later changes to the filters list itself do not reach this request.
        filter.clear();
        filter.addAll(filters);
    }

    @Override
    public final void initFields() {
        super.initFields();

        keyword = new JsonValue<>("");
        cardOffset = new JsonValue<>(0);
        cardSize = new JsonValue<>(0);

        putField(keyword, "keyword");
        putField(cardOffset, "card_offset");
        putField(cardSize, "card_size");
        putField(filter = new ArrayList(), "filter");
    }
}
