/*
 * Implements the datatransport LogRequest with seven final fields set in the constructor: two long
 * request times, client info, an optional log source id and name, the event list and a QoS tier.
 * equals accepts any LogRequest and compares through its getters. hashCode mixes the same fields
 * with the 1000003 multiply-and-xor scheme used by AndroidClientInfoValue.
 */
package app.logging;

import androidx.annotation.Nullable;

import java.util.List;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.QosTier;

public final class LogRequestValue extends LogRequest
{

    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    /**
     * Keeps the very list passed in and getLogEvents returns it; equals relies on List.equals, so
     * event order matters.
     */
    public final List<LogEvent> logEvents;

    public final QosTier qosTier;

    public LogRequestValue
    (
        final long requestTimeMs,
        final long requestUptimeMs,
        final ClientInfo clientInfo,
        final Integer logSource,
        final String logSourceName,
        final List<LogEvent> logEvents,
        final QosTier qosTier
    )
    {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    // Not meant to be called.
    public LogRequestValue()
    {
        // throw null raises a NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogRequest)) {
            return false;
        }
        final LogRequest logRequest = (LogRequest)o;
        // Times compare as primitives; each object field is null-safe and matches null only with
        // null.
        return this.requestTimeMs == logRequest.getRequestTimeMs() && this.requestUptimeMs == logRequest.getRequestUptimeMs() && ((this.clientInfo == null) ? (logRequest.getClientInfo() == null) : this.clientInfo.equals(logRequest.getClientInfo())) && ((this.logSource == null) ? (logRequest.getLogSource() == null) : this.logSource.equals(logRequest.getLogSource())) && ((this.logSourceName == null) ? (logRequest.getLogSourceName() == null) : this.logSourceName.equals(logRequest.getLogSourceName())) && ((this.logEvents == null) ? (logRequest.getLogEvents() == null) : this.logEvents.equals(logRequest.getLogEvents())) && ((this.qosTier == null) ? (logRequest.getQosTier() == null) : this.qosTier.equals(logRequest.getQosTier()));
    }

    @Override
    public final int hashCode() {
        final long requestTimeMs = this.requestTimeMs;
        // Folds the 64-bit time into an int by xoring its high half into its low half. Example:
        // 0x100000002 folds to 1 ^ 2 = 3.
        final int n = (int)(requestTimeMs ^ requestTimeMs >>> 32);
        final long requestUptimeMs = this.requestUptimeMs;
        // 0xF4243 equals 1000003, so n ^ 0xF4243 is the start value 1 times 1000003, xored with
        // the folded time; each later field is multiplied in by 1000003 and xored, with 0 for
        // null.
        int h = ((n ^ 0xF4243) * 1000003 ^ (int)(requestUptimeMs ^ requestUptimeMs >>> 32)) * 1000003 ^ ((this.clientInfo == null) ? 0 : this.clientInfo.hashCode());
        h = h * 1000003 ^ ((this.logSource == null) ? 0 : this.logSource.hashCode());
        h = h * 1000003 ^ ((this.logSourceName == null) ? 0 : this.logSourceName.hashCode());
        h = h * 1000003 ^ ((this.logEvents == null) ? 0 : this.logEvents.hashCode());
        h = h * 1000003 ^ ((this.qosTier == null) ? 0 : this.qosTier.hashCode());
        return h;
    }

    @Nullable
    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Nullable
    @Override
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Nullable
    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Nullable
    @Override
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Nullable
    @Override
    public final QosTier getQosTier() {
        return this.qosTier;
    }
}
