/*
 * Product details model: initFields creates each JsonValue with a default and pairs it with the
 * key string passed to putField. The subs list gets its elements through createWrapper.
 */
package app.billing;

import java.util.ArrayList;

import json.JsonModel;
import json.JsonValue;

public final class ProductDetails2 extends JsonModel {

    public JsonValue<String> id;
    public JsonValue<Integer> type;
    public JsonValue<String> name;
    public JsonValue<String> title;
    public JsonValue<String> description;
    public Product.CsmInfo csmInfo;
    public ArrayList subs;

    @Override public final void initFields() {
        putField(this.id = new JsonValue<String>(""),"id");
        putField(this.type = new JsonValue<Integer>(0),"type");
        putField(this.name = new JsonValue<String>(""),"name");
        putField(this.title = new JsonValue<String>(""),"title");
        // The JSON key is "desc", not the field name.
        putField(this.description = new JsonValue<String>(""),"desc");
        putField(this.csmInfo = new Product.CsmInfo(),"csm");
        putField(this.subs = new ArrayList(),"subs");
    }

    public static final class ProductEntry extends JsonModel {

        public JsonValue<String> productId;
        public JsonValue<Integer> productType;

        /**
         * setValue runs on fields that only initFields assigns, so this depends on initFields
         * having run before this body. The fields have no initializers, so values assigned during
         * the super constructor are not overwritten.
         */
        public ProductEntry(final String productId, final @Product.ProductDef int productType) {
            this.productId.setValue(productId);
            this.productType.setValue(productType);
        }

        @Override public final void initFields() {
            putField(this.productId = new JsonValue<String>(""),"productId");
            putField(this.productType = new JsonValue<Integer>(0),"productType");
        }
    }

    /**
     * Compares by identity. Only the exact subs list gets a new Product.Trial. Every other member
     * gets null.
     */
    @Override public final JsonValue createWrapper(Object member) {
        if (this.subs == member) return new Product.Trial();
        return null;
    }
}
