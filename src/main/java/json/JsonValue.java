/*
 * A typed holder whose setValue converts incoming JSON values to the type of the value it already
 * holds. It unwraps JsonValue arguments and ignores JSONObject.NULL. A String holder accepts only
 * strings other than "null"; other holders take a value of the same class as is, or else parse its
 * text as a Long, Integer, Float or Double.
 */
package json;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonValue<T> {
    public T value;
    public JsonValue(@NonNull T value){
        this.value = value;
    }

    /**
     * set goes through setValue, so an override of setValue also applies here.
     */
    public void set(@NonNull T value){
        setValue(value);
    }

    public void setValue(@NonNull T value){
        Object newValue;
        if (value instanceof JsonValue){
            newValue = ((JsonValue) value).getValue();
        } else {
            newValue = value;
        }
        if (newValue == JSONObject.NULL){
            return;
        }
        if (this.value instanceof String){
            // Non-string input leaves a String holder unchanged, so setting the Integer 5 keeps
            // the old text, and so does the string "null".
            if (newValue instanceof String && !((String) newValue).equals("null")){
                this.value = newValue != null ? (T)(newValue+"") : (T)"";
            }
        } else if (newValue != null && newValue.getClass() == this.value.getClass()){
            this.value = (T) newValue;
        } else {
            // 数据类型兼容转化
            final String sValue = newValue+"";
            if (this.value.getClass() == Long.class){
                this.value = (T) Long.valueOf(sValue);
            } else if (this.value.getClass() == Integer.class){
                this.value = (T) Integer.valueOf(sValue);
            } else if (this.value.getClass() == Float.class){
                this.value = (T) Float.valueOf(sValue);
            } else if (this.value.getClass() == Double.class){
                this.value = (T) Double.valueOf(sValue);
            }
        }
    }

    public T getValue(){
        return value;
    }
}
