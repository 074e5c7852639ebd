/*
 * Request for one page of cards in a package, identified by packageId and starting at card_offset.
 */
package app.ads.params;

import json.JsonValue;

public final class PackageCards extends BaseRequest {

    public JsonValue<Long> packageId;
    public JsonValue<Integer> cardOffset;
    public JsonValue<Integer> cardSize;

    public PackageCards(int offset, long id) {
        packageId.setValue(id);
        cardOffset.setValue(offset);
        // The card size is fixed at 30. The caller chooses only the offset and the package.
        cardSize.setValue(30);
    }

    @Override
    public final void initFields() {
        super.initFields();

        packageId = new JsonValue<>(0L);
        cardOffset = new JsonValue<>(0);
        cardSize = new JsonValue<>(0);

        putField(packageId, "packageId");
        putField(cardOffset, "card_offset");
        putField(cardSize, "card_size");
    }
}
