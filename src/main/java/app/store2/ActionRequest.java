package app.store2;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.attribution.AttributionResponse;
import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;

/**
 * One tracker request (install, push token add or remove, session, event, click, ...): its record
 * (the action and when it was made) and its body. The tracker's queues (ResultWaiter) keep it as
 * the text of describe(); AttributionRequest reads the record to judge the answer.
 */
@AnyThread
public final class ActionRequest implements AttributionResponse {
    @NonNull public final CacheRecord record;
    @NonNull public final JsonObjectWrapper data;

    public ActionRequest(@NonNull CacheRecord record, @NonNull JsonObjectWrapper data) {
        this.record = record;
        this.data = data;
    }

    /**
     * A request of the action, made now (time) in a tracker started at startTime, for the device
     * and its platform, region and locale; missing values are left out of the body.
     */
    @NonNull
    public static ActionRequest create(@NonNull ActionType type, long startTime, @Nullable String deviceId, long time,
            @Nullable String platform, @Nullable String region, @Nullable String locale) {
        JsonObjectWrapper data = JsonObjectWrapper.newEmpty();
        data.putString("action", type.value);
        if (deviceId != null) {
            data.putString("device_id", deviceId);
        }
        if (platform != null) {
            data.putString("platform", platform);
        }
        if (region != null) {
            data.putString("region", region);
        }
        if (locale != null) {
            data.putString("locale", locale);
        }
        data.putLong(time, "time");
        CacheRecord record = CacheRecord.create(type, 0, startTime, time, 0L, 0L, false, 0);
        return new ActionRequest(record, data);
    }

    /** Adds the app the request is sent for (its package) to the body. */
    public final synchronized void attach(@NonNull Context context, @Nullable Object registry) {
        data.putString("package", context.getPackageName());
    }

    /** The request as JSON: its action, start and creation times, and body. */
    @NonNull
    public final synchronized JsonObjectApi describe() {
        JsonObjectWrapper out = JsonObjectWrapper.newEmpty();
        out.putString("action", record.source.value);
        out.putLong(record.startMillis, "start_time");
        out.putLong(record.endMillis, "time");
        out.putObject(data.copy(), "data");
        return out;
    }
}
