/*
 * Holds one task request as a name, a sleep flag and two string arrays, and implements Schedulable
 * on top of them. It returns the keys as a list, the payloads as a filtered ActionType list and
 * all four fields as a JSON wrapper. hashCode hashes the JSON text built by toParams, while equals
 * compares the fields directly. So two equal requests build the same JSON and hash alike.
 */
package task.callback;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;

import app.util4.ValueConverter;
import json.wrapper.JsonObjectWrapper;
import app.store2.ActionType;

@AnyThread
public final class TaskRequest implements Schedulable {

    @NonNull public final String name;
    public final boolean sleep;
    @NonNull public final String[] payloads;
    @NonNull public final String[] keys;

    /**
     * Empty request: blank name, not sleeping, and no payloads or keys.
     */
    public TaskRequest() {
        this.name = "";
        this.sleep = false;
        this.payloads = new String[0];
        this.keys = new String[0];
    }

    /**
     * The arrays are kept by reference, so later changes by the caller show up in getKeys,
     * getStates, toParams and hashCode.
     */
    public TaskRequest(@NonNull String name, boolean sleep, @NonNull String[] payloads,
                @NonNull String[] keys) {
        this.name = name;
        this.sleep = sleep;
        this.payloads = payloads;
        this.keys = keys;
    }

    @NonNull
    @Override
    public final String getName() { return name; }

    @Override
    public final boolean isSleep() { return sleep; }

    @Override
    @NonNull
    public final ArrayList getKeys() { return new ArrayList<String>(Arrays.asList(keys)); }

    @Override
    @NonNull
    public final ArrayList getStates() {
        ArrayList list = new ArrayList<ActionType>();
        // payloads without a matching ActionType are skipped
        for (String payload : payloads) {
            ActionType type = null;
            // Linear scan for each payload that stops at the first ActionType whose value string
            // equals it.
            for (ActionType value : ActionType.values()) {
                if (value.value.equals(payload)) {
                    type = value;
                    break;
                }
            }
            if (type != null) list.add(type);
        }
        return list;
    }

    @NonNull
    @Override
    public final JsonObjectWrapper toParams() {
        final JsonObjectWrapper wrapper = JsonObjectWrapper.newEmpty();
        wrapper.putString("name", name);
        wrapper.putBoolean("sleep", sleep);
        wrapper.putArray("payloads", ValueConverter.stringsToJsonArray(payloads));
        wrapper.putArray("keys", ValueConverter.stringsToJsonArray(keys));
        return wrapper;
    }

    @Override
    public final synchronized int hashCode() { return toParams().toString().hashCode(); }

    @Override
    public final synchronized boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // Compares getClass rather than using instanceof; since the class is final, only another
        // TaskRequest passes.
        if (obj == null || getClass() != obj.getClass()) return false;
        final TaskRequest that = (TaskRequest) obj;
        // Arrays.equals compares element by element, so distinct arrays holding the same strings
        // count as equal.
        return sleep == that.sleep && name.equals(that.name)
                && Arrays.equals(payloads, that.payloads) && Arrays.equals(keys, that.keys);
    }
}
