/*
 * Models one ad unit as JSON with a type, a unit id and a network id, and holds lookup tables for
 * the network and type codes in two annotations. The integer codes stored in type and adn are the
 * keys of those tables, and the getters read the current values straight from the JsonValue
 * fields.
 */
package ads.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import json.JsonModel;
import json.JsonValue;

public final class AdUnitConfig extends JsonModel {

    /**
     * CLASS retention keeps the annotation out of runtime reflection; it only marks int parameters
     * and return values as network codes.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface AdNetwork {

        HashMap<Integer, String> NETWORK_NAMES = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "max");
                put(2, "admob");
            }
        };
        
        /**
         * Inverse of NETWORK_NAMES; both maps have to be edited together so that every code and
         * name maps back to the other.
         */
        HashMap<String, Integer> NETWORK_IDS = new HashMap<String, Integer>() {
            {
                put("def", 0);
                put("max", 1);
                put("admob", 2);
            }
        };
        
        
        /**
         * Lists the codes 2, 1, 0, the reverse of their numeric order.
         */
        List<Integer> NETWORK_ORDER = Arrays.asList(2, 1, 0);
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface AdType {

        HashMap<Integer, String> TYPE_NAMES = new HashMap<Integer, String>() {
            {
                put(0, "def");
                put(1, "reward");
                put(2, "inter");
                put(3, "mrec");
                put(4, "banner");
            }
        };
        

    }

    public AdUnitConfig() {
        super();
    }

    /**
     * A null adn throws NullPointerException when it is unboxed.
     */
    public AdUnitConfig(@AdType int type, String unitId, @AdNetwork Integer adn) {
        super();
        this.type.setValue(type);
        this.unitId.setValue(unitId);
        this.adn.setValue(adn.intValue());
    }
    
    @AdType
    public final int getType() { return type.value; }
    
    @AdNetwork
    public final int getAdn() { return adn.value; }
    
    public final String getUnitId() { return unitId.value; }

    public JsonValue<Integer> type;
    public JsonValue<String> unitId;
    public JsonValue<Integer> adn;
    
    @Override // json.JsonModel
    public final void initFields() {
        // Initialize type field with default value
        this.type = new JsonValue<>(0);
        putField(this.type, "type");
        
        // Initialize unitId field with default empty string
        this.unitId = new JsonValue<>("");
        putField(this.unitId, "unit_id");
        
        // Initialize adn field with default ad network
        this.adn = new JsonValue<>(0);
        putField(this.adn, "adn");
    }
}
