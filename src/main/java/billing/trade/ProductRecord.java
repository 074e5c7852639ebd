/*
 * Declares a JSON model whose initFields passes eleven named fields to putField, each with an
 * empty, zero or zero-long default, and keeps the id field in a public handle. It also declares
 * nested callback types and an action-name table.
 */
package billing.trade;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import json.JsonModel;
import json.JsonValue;

public final class ProductRecord extends JsonModel {

    public JsonValue<String> idState;

    @Override
    public final void initFields() {
        // Assigning inside the call keeps the id value object reachable through idState after it
        // is registered.
        putField(idState = new JsonValue<String>(""), "id");
        putField( new JsonValue<String>(""), "productId");
        putField( new JsonValue<String>(""), "title");
        putField( new JsonValue<String>(""), "desc");
        putField( new JsonValue<String>(""),"price");
        putField( new JsonValue<String>(""), "currency");
        // Only product_type, product_billing and status hold Integer values, and only the two
        // timestamps hold Long values; all other fields are Strings.
        putField( new JsonValue<Integer>(0), "product_type");
        putField( new JsonValue<Integer>(0), "product_billing");
        putField( new JsonValue<Long>(0l), "ts_create");
        putField( new JsonValue<Long>(0l), "ts_update");

        putField( new JsonValue<Integer>(0), "status");
    }

    public static   interface Marker {
        void onOrderCreated(boolean success, ProductRecord record, String reason);
    }




    @Retention(RetentionPolicy.CLASS)
    public static @interface PurchaseAction {
         /**
          * Maps action codes 0 to 2 to names; any other code has no entry, so a lookup returns
          * null.
          */
         HashMap<Integer, String> ACTION_NAMES = new HashMap<Integer, String>(){{
            put(0, "create");
            put(1, "pay");
            put(2, "cancel");
        }};
    }




    public interface  ProductListener {

        /**
         * Called when a product is updated.
         */
        void onProductUpdate( String productId, String purchaseState,
                              boolean completed ) ;


    }

}
