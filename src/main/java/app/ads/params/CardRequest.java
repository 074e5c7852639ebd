/*
 * Request for one card, sending its id as card_id next to the base fields.
 */
package app.ads.params;

import json.JsonValue;

public final class CardRequest extends BaseRequest {

    public JsonValue<Long> cardId;

    /**
     * cardId is assigned only in initFields, which must already have run before this body. A field
     * initializer on cardId would run after super() and reset it, which is why the field has none.
     */
    public CardRequest(long id) {
        cardId.setValue(id);
    }

    @Override
    public final void initFields() {
        super.initFields();

        cardId = new JsonValue<>(0L);
        putField(cardId, "card_id");
    }
}
