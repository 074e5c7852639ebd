/*
 * Immutable outcome of one attribution attempt, built by AttributionRequest.resolveResult.
 * Finished results carry the parsed response and a zero delay; unfinished ones carry the retry
 * flag and the delay in milliseconds. The log and response are stored as the very objects passed
 * in, not copies.
 */
package app.attribution;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;
import json.wrapper.DecoderInput;
import json.wrapper.JsonValue;

@AnyThread
public final class RequestResult {
    public final boolean finished;
    public final boolean shouldRetry;
    public final long retryDelayMs;
    public final long durationMs;
    @NonNull
    public final JsonObjectApi eventLog;
    @NonNull
    public final JsonValue response;

    public RequestResult(
            boolean finished,
            boolean shouldRetry,
            long retryDelayMs,
            long durationMs,
            @NonNull JsonObjectWrapper eventLog,
            @NonNull DecoderInput response
    ) {
        this.finished = finished;
        this.shouldRetry = shouldRetry;
        this.retryDelayMs = retryDelayMs;
        this.durationMs = durationMs;
        this.eventLog = eventLog;
        this.response = response;
    }
}
