/*
 * Holds a task as a JSON model. initFields registers each field under its JSON key with a default.
 * The status codes are int constants whose display names live in StatusCode.labels. setStatus
 * writes the code and stamps the time of the matching phase.
 */
package task.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import app.page.binding.StatusBinding;
import json.JsonModel;
import json.JsonValue;

/**
 * 任务配置
 */
public class TaskConfig extends JsonModel {

    public JsonValue<Long> waitAt;
    public JsonValue<Long> timeout;
    public JsonValue<Integer> status;
    public JsonValue<String> key;
    public JsonValue<Long> endAt;
    public JsonValue<String> error;
    public JsonValue<String> param;

    public interface Owner <T extends TaskConfig>{
    }

    public JsonValue<Long> space;
    public JsonValue<Long> beginAt;
    public TaskConfig.Owner owner;

    public TaskConfig() { }


    // 更新状态，并记录对应阶段的时间点
    public final void setStatus(@StatusCode int code) {
        status.setValue (code);
        if (code == Pending) {
            long _curTimeMillis = System.currentTimeMillis ();
            waitAt.setValue (_curTimeMillis);
        } else if (code == Begin) {
            long _curTimeMillis = System.currentTimeMillis ();
            beginAt.setValue (_curTimeMillis);
        } else if (code == End || code == Fail || code == Timeout || code == Cancel || code == Abort) {
            long _curTimeMillis = System.currentTimeMillis ();
            endAt.setValue (_curTimeMillis);
        }
    }


    @Override
    public void initFields() {
        putField (key = new JsonValue<>("" ), "key" );
        putField (param = new JsonValue<>("" ), "param" );
        // The defaults are empty strings, a timeout of Long.MAX_VALUE, a space of 100, status Def
        // (0) and a time of 0 for each timestamp.
        putField (timeout = new JsonValue<>(Long.MAX_VALUE), "timeout" );
        putField (space = new JsonValue<>(100L), "space" );
        putField (status = new JsonValue<>(0), "status" );
        putField (error = new JsonValue<>("" ), "error" );
        Long _default;
        putField (waitAt = new JsonValue<>(_default = 0L), "wait_at" );
        putField (beginAt = new JsonValue<>(_default), "begin_at" );
        putField (endAt = new JsonValue<>(_default), "end_at" );
    }

    /**
     * This constructor uses the fields without creating them, so it depends on initFields having
     * already run. The binding must be a TaskConfig.Owner for the assignment to compile.
     */
    public TaskConfig(StatusBinding binding) {
        key.setValue ("login_google");
        param.setValue (null);
        timeout.setValue (Long.MAX_VALUE);
        // Math.max(100, 100L) widens to long and always yields 100L.
        space.setValue (Math.max (100, 100L));
        owner = binding;
    }

    public static final int Def = 0;
    public static final int Pending = 1;
    public static final int Begin = 2;
    public static final int End = 3;
    public static final int Fail = 4;
    public static final int Cancel = 5;
    public static final int Abort = 6;
    public static final int Timeout = 7;


    /**
     * Begin is labelled "doing" and End is labelled "success", so these labels differ from the
     * constant names.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface StatusCode {

        HashMap<Integer, String> labels = new HashMap<Integer, String>(){
            {
                put (Def, "def");
                put (Pending, "wait");
                put (Begin, "doing");
                put (End, "success");
                put (Fail, "fail");
                put (Cancel, "cancel");
                put (Abort, "abort");
                put (Timeout, "timeout");
            }
        };

    }

}
