/*
 * Bundles a date formatter with an optional VAST scenario and an optional universal ad id into one
 * value with final fields. Only the formatter passes through Objects.requireNonNull, so readers of
 * this holder must handle a null scenario or a null id themselves.
 */
package ad.holders;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class AdScenarioHolder {

    @Nullable
    public final VastScenario scenario;
    @Nullable
    public final UniversalAdId universalAdId;
    @NonNull
    public final DateFormatUtils dateFormatUtils;

    public AdScenarioHolder(@NonNull DateFormatUtils dateFormatUtils, @Nullable VastScenario scenario, @Nullable UniversalAdId universalAdId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.scenario = scenario;
        this.universalAdId = universalAdId;
    }
}
