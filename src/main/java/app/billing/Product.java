package app.billing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonModel;
import json.JsonValue;

/**
 * A product of the server catalogue (/api/trade/product/get/v1), cached in prefs "kTradeProducts".
 * The server gives id, type, status, title, label, discount and savings; Play details fill the
 * prices later (SkuSyncCallback): subs holds an in-app product's one-time price, items a
 * subscription's pricing phases in Play's order.
 */
public final class Product extends JsonModel {

    /** Play product id; also the key of ProductManager.productMap and of the orders. */
    public JsonValue<String> id;
    /** The same holder as id, under the name the purchase dialog reads. */
    public JsonValue<String> sku;
    /** 1 subscription, 2 in-app (see Type). */
    public JsonValue<Integer> productType;
    /** 1 when the server offers the product. */
    public JsonValue<Integer> info;
    public JsonValue<String> title;
    public JsonValue<String> label;
    /** Percent off shown beside the price. */
    public JsonValue<Integer> discount;
    /** Percent saved, shown as "Saving N% now!". */
    public JsonValue<Integer> savings;
    /** One-time price of an in-app product. */
    public CsmInfo subs;
    /** Pricing phases (Trial) of a subscription. */
    public ArrayList items;

    @Override public final void initFields() {
        putField(this.id = new JsonValue<String>(""), "id");
        this.sku = this.id;
        putField(this.productType = new JsonValue<Integer>(0), "type");
        putField(this.info = new JsonValue<Integer>(0), "status");
        putField(this.title = new JsonValue<String>(""), "title");
        putField(this.label = new JsonValue<String>(""), "label");
        putField(this.discount = new JsonValue<Integer>(0), "discount");
        putField(this.savings = new JsonValue<Integer>(0), "savings");
        putField(this.subs = new CsmInfo(), "csm");
        putField(this.items = new ArrayList(), "subs");
    }

    /** Elements of items are pricing phases. */
    @Override public final JsonValue createWrapper(Object member) {
        if (this.items == member) return new Trial();
        return null;
    }

    public final String getId() {
        return this.id.value;
    }

    public final String getProductId() {
        return this.id.value;
    }

    public final String getSku() {
        return this.id.value;
    }

    public final String getLabel() {
        return this.label.value;
    }

    public final @Type int getProductType() {
        return this.productType.value.intValue();
    }

    public final @Type int getType() {
        return this.productType.value.intValue();
    }

    /** The Play product ids to query details for: the id alone, or none when it is empty. */
    public final List<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        if (this.id.value != null && !this.id.value.isEmpty()) skus.add(this.id.value);
        return skus;
    }

    /**
     * The introductory phase of a subscription: the first of several phases. A single phase is
     * the plan itself, so there is no trial.
     */
    public final Trial getTrial() {
        if (this.items.size() < 2) return null;
        return (Trial) this.items.get(0);
    }

    /**
     * The phase a subscription is paid for first: the introductory one of several, or the plan
     * itself when there is one phase. The paywall shows its price where there is no trial.
     */
    public final Trial getIntroTrial() {
        if (this.items.isEmpty()) return null;
        return (Trial) this.items.get(0);
    }

    /** The recurring phase of a subscription: the last one. */
    public final Trial getPlan() {
        if (this.items.isEmpty()) return null;
        return (Trial) this.items.get(this.items.size() - 1);
    }

    public final Trial getDefaultTrial() {
        return getPlan();
    }

    /** Product types: 1 subscription ("subs"), 2 in-app ("inapp"). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        Map<Integer, String> typeNames = new HashMap<Integer, String>() {{
            put(1, "subs");
            put(2, "inapp");
        }};
    }

    /** A product type as ProductEntry and PurchaseListener take it (see Type). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductDef {
    }

    /** A purchase response code as PurchaseListener gives it (1 owned purchases restored). */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ResponseCode {
    }

    /** Play's one-time offer of an in-app product. */
    public static final class CsmInfo extends JsonModel {
        public JsonValue<String> formattedPrice;
        public JsonValue<Long> priceAmountMicros;
        public JsonValue<String> priceCurrencyCode;

        @Override public final void initFields() {
            putField(this.formattedPrice = new JsonValue<String>(""), "formattedPrice");
            putField(this.priceAmountMicros = new JsonValue<Long>(0L), "priceAmountMicros");
            putField(this.priceCurrencyCode = new JsonValue<String>(""), "priceCurrencyCode");
        }
    }

    /** One pricing phase of a subscription offer (a trial, an intro price or the plan). */
    public static final class Trial extends JsonModel {
        public JsonValue<String> formattedPrice;
        public JsonValue<Long> priceAmountMicros;
        public JsonValue<String> currency;
        public JsonValue<Integer> billingCycleCount;
        /** ISO 8601 period such as "P1W" or "P1M"; a key of Units. */
        public JsonValue<String> billingPeriod;
        /** Play's recurrence mode: 1 infinite, 2 finite, 3 none. */
        public JsonValue<Integer> recurrence;
        /** The currency part of formattedPrice, kept once the pay page has split it out. */
        public JsonValue<String> price;

        @Override public final void initFields() {
            putField(this.formattedPrice = new JsonValue<String>(""), "formattedPrice");
            putField(this.priceAmountMicros = new JsonValue<Long>(0L), "priceAmountMicros");
            putField(this.currency = new JsonValue<String>(""), "priceCurrencyCode");
            putField(this.billingCycleCount = new JsonValue<Integer>(0), "billingCycleCount");
            putField(this.billingPeriod = new JsonValue<String>(""), "billingPeriod");
            putField(this.recurrence = new JsonValue<Integer>(0), "recurrenceMode");
            putField(this.price = new JsonValue<String>(""), "price");
        }

        public final String getFormattedPrice() {
            return this.formattedPrice.value;
        }

        public final String getPrice() {
            return this.formattedPrice.value;
        }

        public final String getDisplayPrice() {
            return this.formattedPrice.value;
        }

        public final long getPriceMicros() {
            return this.priceAmountMicros.value.longValue();
        }

        /** Zero for a free phase. */
        public final long getPriceAmount() {
            return this.priceAmountMicros.value.longValue();
        }

        public final long getAmount() {
            return this.priceAmountMicros.value.longValue();
        }

        public final long getRemaining() {
            return this.priceAmountMicros.value.longValue();
        }

        /** The billing period, the key of Units.unitNames and Units.unitCounts. */
        public final String getUnit() {
            return this.billingPeriod.value;
        }

        /** Names and counts of the billing periods Play gives. */
        public static final class Units {
            public static final Map<String, String> unitNames = new HashMap<>();
            public static final Map<String, Integer> unitCounts = new HashMap<>();

            static {
                put("P1D", "day", 1);
                put("P3D", "day", 3);
                put("P7D", "day", 7);
                put("P1W", "week", 1);
                put("P2W", "week", 2);
                put("P4W", "week", 4);
                put("P1M", "month", 1);
                put("P2M", "month", 2);
                put("P3M", "month", 3);
                put("P6M", "month", 6);
                put("P1Y", "year", 1);
            }

            private static void put(String period, String name, int count) {
                unitNames.put(period, name);
                unitCounts.put(period, count);
            }
        }
    }
}
