/*
 * Gives subclasses a JSON round trip through a map from field name to holder object. initFields
 * registers each holder through putField; toJson walks the map to build a JSONObject, and populate
 * walks a JSONObject's keys to write into the registered holders. Nested JsonModels recurse,
 * Collections map to JSON arrays, and plain JsonValues carry single values. Static helpers turn
 * JSON arrays into lists of new instances of a model class, and turn lists of models back into
 * arrays.
 */
package json;

import android.support.v4.media.u2bcu2bd_2;

import com.google.common.collect.u2bcu2bf_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义json model
 */
public abstract class JsonModel extends JsonValue{
    public HashMap values = new HashMap();

    /**
     * initFields runs from this base constructor, before any subclass field initializers run. So
     * the holders it registers are the ones created inside initFields itself.
     */
    public JsonModel() {
        super("");
        initFields();
    }

    /**
     * Null or empty content returns an empty list. Malformed JSON prints the stack trace and also
     * returns an empty list.
     */
    public static ArrayList parseList(Class clas, String content) {
        ArrayList settings = new ArrayList();
        if (content != null && !content.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(content);
                settings.addAll(arrayToList(jsonArray, clas));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return settings;
    }

    /**
     * A null list gives the literal text "null", not an empty array.
     */
    public static <T extends JsonModel> String listToJsonArray(List<T> list) {
        if (list == null) {
            return "null";
        }
        JSONArray array = new JSONArray();
        for (T model : list) {
            array.put(model.toJson());
        }
        return array.toString();
    }

    /**
     * clas must be a JsonModel subclass that newInstance can build with no arguments. A non-object
     * element makes getJSONObject throw, and the catch sits outside the loop, so elements already
     * read are returned and the rest are lost. For example, [{},{},5,{}] yields two models.
     */
    public static ArrayList arrayToList(JSONArray array, Class clas) {
        ArrayList settings = new ArrayList();

        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject json = array.getJSONObject(i);
                if (json != null) {
                    JsonModel settings1 = (JsonModel) clas.newInstance();
                    settings1.fromJson(json);
                    settings.add(settings1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return settings;
    }

    /**
     * 使用json初始化值类型，只支持JsonModel
     */
    @Override
    public final void setValue(Object value){
        // Anything other than a JSONObject is ignored silently.
        if (value instanceof JSONObject){
            fromJson((JSONObject)value);
        }
    }

    /**
     * 使用json初始化值类型，只支持JsonModel
     *
     * @param json JSONObject
     */
    public void fromJson(JSONObject json) {
        populate(json, null);
    }

    /**
     * 返回排除指定项的json对象
     *
     * @param excludes 排除项
     * @return JSONObject
     */
    public final JSONObject toJsonExcluding(List<String> excludes) {
        // The keys are removed from the fresh object built by toJson, so the model's own map is
        // not changed.
        JSONObject object = toJson();
        if (excludes != null && !excludes.isEmpty()) {
            for (String key : excludes) {
                object.remove(key);
            }
        }
        return object;
    }

    /**
     * 用于子类初始化所有成员属性,结合putField
     */
    public abstract void initFields();

    /**
     * The arguments come as value, then name. Registering a name again replaces the earlier
     * holder.
     */
    public final void putField(Object value, String field) {
        values.put(field, value);
    }

    /**
     * 将所有成员属性转换为JSONObject
     *
     * @return JSONObject
     */
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // values is a HashMap, so the key order of the output is not fixed.
            Iterator iterator = values.keySet().iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                Object var = values.get(key);
                // Null holders and keys for which isExcluded returns true are left out.
                if (var != null && !isExcluded(key)) {
                    if (var instanceof JsonModel) {
                        final JsonModel jsonModel = (JsonModel) var;
                        jsonObject.put(key, jsonModel.toJson());
                    } else if (var instanceof Collection) {
                        // Collection items that are neither JsonModel nor JsonValue are skipped,
                        // so the array can be shorter than the collection.
                        JSONArray array = new JSONArray();
                        Collection list = (Collection)var;
                        for (Object item:list){
                            if (item instanceof JsonModel){
                                JsonModel jsonModel2 = (JsonModel) item;
                                array.put(jsonModel2.toJson());
                            } else if (item instanceof JsonValue){
                                array.put(((JsonValue)item).getValue());
                            }
                        }
                        jsonObject.put(key, array);
                    } else if (var instanceof JsonValue) {
                        final Object value = ((JsonValue) var).getValue();
                        // A holder whose value is null or an empty string is left out entirely, so
                        // reading the JSON back leaves that field as it already was.
                        if (value == null){
                            continue;
                        } else if (value instanceof String){
                            String strV = (String)value;
                            if (strV.isEmpty()){
                                continue;
                            }
                        }
                        jsonObject.put(key, value);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * json中排除转换的字段，子类可以覆盖该方法
     */
    public boolean isExcluded(String value) {
        // By default nothing is excluded; subclasses override this to drop keys from toJson.
        return false;
    }

    /**
     * @return 值字段
     */
    @Override
    public final Object getValue(){
        // Returns the value field from the base class. setValue in this class never changes it.
        return value;
    }

    public final void fromJsonString(String json) {
        // Null or empty text does nothing. Malformed text throws in the JSONObject constructor
        // before fromJson runs, so the model stays unchanged.
        if (json != null && !json.isEmpty()) {
            try {
                fromJson(new JSONObject(json));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final String toJsonString() {
        JSONObject json = toJson();
        return json.toString();
    }

    /**
     * Keys listed in ignore are skipped. Keys with no registered holder match no branch and are
     * dropped. A JSON null arrives as JSONObject.NULL rather than null, and JsonValue.setValue
     * ignores it.
     */
    public final void populate(JSONObject json, List<String> ignore) {
        if (json == null) return;
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String field = iterator.next();
            if (ignore != null && ignore.contains(field)) {
                continue;
            }
            Object value = json.opt(field);
            if (value == null){
                continue;
            }
            Object var = values.get(field);
            // The recursion goes through fromJson, so a subclass override of fromJson also applies
            // to nested models.
            if (var instanceof JsonModel && value instanceof JSONObject) {
                ((JsonModel) var).fromJson((JSONObject) value);
            } else if (var instanceof Collection && value instanceof JSONArray) {
                // Items are added to the existing collection, not put in place of it, so
                // populating twice adds the items twice. Each item needs a holder from
                // createWrapper, and the default here returns null, which makes every item skip.
                JSONArray array = (JSONArray) value;
                for (int i=0; i < array.length(); i++){
                    Object obj = array.opt(i);
                    JsonValue itemVar = createWrapper(var);
                    if (obj == null || itemVar == null){
                        continue;
                    }
                    itemVar.setValue(obj);
                    ((Collection)var).add(itemVar);
                }
            } else if (var instanceof JsonValue) {
                JsonValue vaule = (JsonValue)var;
                // When the holder's current value is null, setValue runs outside the try, so any
                // exception reaches the caller. Otherwise a failure is reported with the class's
                // simple name, the field and the message, and the remaining keys are still
                // processed.
                if (vaule.getValue() == null){
                    vaule.setValue(value);
                } else {
                    try{
                        ((JsonValue)var).setValue(value);
                    } catch (Exception e){
                        u2bcu2bf_2.ʻʼʽ(u2bcu2bd_2.ʻ("CJson class:").append(this.getClass().getSimpleName()).append(" field:")
                                .append(field).append(" type error: ").append(e.getMessage()).toString());
                    }
                }
            }
        }
    }

    /**
     * Subclasses override this to supply a new holder for each array item of a collection field.
     */
    public JsonValue createWrapper(Object var){
        return null;
    }

}
