/*
 * Sends one attribution request and turns the outcome into a RequestResult that says whether the
 * work is finished or should be retried, and after how long. execute makes the network call
 * through BaseRequest.send and records any error, the duration, the URL and the response in a JSON
 * log. It then passes everything to resolveResult. resolveResult picks a RetryDecision based on
 * the record's action source, then maps it to a RequestResult, taking any negative delay from a
 * retry schedule.
 */
package app.attribution;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.IOException;

import app.network.BaseRequest;
import app.store2.ActionRequest;
import app.store2.ActionType;
import app.store2.CacheRecord;
import app.util4.TimeUtils;
import app.util4.ValueConverter;
import json.wrapper.JsonObjectApi;
import json.wrapper.JsonObjectWrapper;
import json.wrapper.DecoderInput;

@AnyThread
public final class AttributionRequest extends BaseRequest {
    public AttributionRequest(@NonNull Context context, @NonNull Uri uri, @Nullable DecoderInput data) {
        super(context, uri, data);
    }

    /**
     * Synchronized on the instance, so one request object runs one send at a time; attempt is
     * passed unchanged to resolveResult, where it drives both the Click retry cap and the backoff
     * schedule.
     */
    @WorkerThread
    @NonNull
    public final synchronized RequestResult execute(
            int attempt,
            @NonNull AttributionResponse response
    ) {
        long startTime = System.currentTimeMillis();
        JsonObjectWrapper log = JsonObjectWrapper.newEmpty();
        // Starts as an empty input so that a failed send still has a response to log and pass on.
        DecoderInput output = new DecoderInput("");
        boolean success = false;
        try {
            output = BaseRequest.send(log, context, this.uri, this.body, this.options);
            success = true;
        } catch (IOException e) {
            // An IOException returns a failed result at once, but the finally block still runs
            // afterwards and adds duration, URL and response to the same log object the returned
            // result holds.
            log.putString("error", ValueConverter.toText(e.getMessage(), ""));
            log.putString("stacktrace", ValueConverter.toText(Log.getStackTraceString(e), ""));
            return resolveResult(attempt, response, System.currentTimeMillis() - startTime, log, false, output);
        } finally {
            // Logged in seconds here, while resolveResult receives the duration in milliseconds.
            log.putDouble(TimeUtils.millisToSeconds(System.currentTimeMillis() - startTime), "duration");
            log.putString("url", this.uri.toString());
            log.putWrapped("response", output);
        }

        return resolveResult(attempt, response, System.currentTimeMillis() - startTime, log, success, output);
    }

    /**
     * Precondition: response must be an ActionRequest, or the cast throws ClassCastException. A
     * decision delay of -1 means the attempt-based schedule below decides; any other delay is used
     * as given.
     */
    @WorkerThread
    public final RequestResult resolveResult(
            int attempt,
            @NonNull AttributionResponse response,
            long change,
            @NonNull JsonObjectWrapper log,
            boolean success,
            @NonNull DecoderInput event
    ) {
        RetryDecision result;

        ActionRequest request = (ActionRequest) response;
        ActionType eventSource = request.record.source;
        // Click: a success finishes. Failures retry on the schedule while attempt is below 3, so
        // attempts 1 and 2 retry and attempt 3 stops without retry.
        if (eventSource == ActionType.Click) {
            if (success) {
                result = new RetryDecision(0L, true, false);
            } else if (attempt < 3) {
                result = new RetryDecision(-1L, false, true);
            } else {
                result = new RetryDecision(0L, false, false);
            }
        } else if (eventSource == ActionType.Smartlink) {
            // Smartlink never retries: it finishes only when the send succeeded and the response
            // has type 9, otherwise it stops unfinished.
            if (success && event.type() == 9) {
                result = new RetryDecision(0L, true, false);
            } else {
                result = new RetryDecision(0L, false, false);
            }
        } else {
            // Other sources need a type-9 response with a non-empty JSON object; anything else,
            // including a failed send's empty input, retries on the schedule.
            if (event.type() == 9 && event.json().length() != 0) {
                JsonObjectApi root = event.json();
                boolean isSuccessful = root.getBoolean("success", false);
                if (!isSuccessful) {
                    result = new RetryDecision(-1L, false, true);
                } else {
                    long retryDelay = 0L;
                    boolean shouldUpdate = false;
                    // Only GetAttribution reads data.retry, given in seconds. A positive value
                    // keeps the request unfinished and retries after that delay, while a missing,
                    // zero or negative value finishes it.
                    if (request.record.source == ActionType.GetAttribution) {
                        JsonObjectApi data = root.getObject("data", false);
                        if (data != null && data.has("retry")) {
                            double retry = data.getDouble("retry", 0.0);
                            retryDelay = TimeUtils.secondsToMillis(retry);
                            if (retryDelay > 0L) {
                                shouldUpdate = true;
                            }
                        }
                    }

                    if (shouldUpdate) {
                        retryDelay = Math.max(0L, retryDelay);
                        result = new RetryDecision(retryDelay, false, true);
                    } else {
                        result = new RetryDecision(0L, true, false);
                    }
                }
            } else {
                result = new RetryDecision(-1L, false, true);
            }
        }

        if (result.finished) {
            // Only finished results keep the parsed response; unfinished ones carry an empty
            // DecoderInput.
            return new RequestResult(true, false, 0, change, log, event);
        } else {
            long delay = result.delayMs;
            if (delay < 0L) {
                boolean shouldRetry = result.retryable;
                // Locks the instance while reading retryDelays, since resolveResult is public and
                // can be called outside the synchronized execute.
                synchronized (this) {
                    if (this.retryDelays != null && this.retryDelays.length != 0) {
                        // Configured delays are indexed by attempt - 1, clamped to the array: with
                        // three entries, attempt 0 or 1 uses the first and attempt 5 uses the
                        // last.
                        int index = Math.min(this.retryDelays.length - 1, Math.max(0, attempt - 1));
                        delay = this.retryDelays[index];
                    } else {
                        // Without configured delays the fallback is 7 s for attempt 1 or lower, 30
                        // s for 2, 5 min for 3 and 30 min from 4 on.
                        int count = Math.max(1, attempt);
                        switch (count) {
                            case 1:
                                delay = 7000L;
                                break;
                            case 2:
                                delay = 30000L;
                                break;
                            case 3:
                                delay = 300000L;
                                break;
                            default:
                                delay = 1800000L;
                        }
                    }

                    return new RequestResult(false, shouldRetry, delay, change, log, new DecoderInput(""));
                }
            } else {
                boolean shouldRetry = result.retryable;
                return new RequestResult(false, shouldRetry, delay, change, log, new DecoderInput(""));
            }
        }
    }
}
