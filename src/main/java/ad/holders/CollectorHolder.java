/*
 * Wraps a single DataCollector in a holder with a final field, passing it through
 * Objects.requireNonNull before storing it.
 */
package ad.holders;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class CollectorHolder {
    @NonNull
    public final DataCollector dataCollector;

    public CollectorHolder(@NonNull DataCollector dataCollector) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
    }
}
