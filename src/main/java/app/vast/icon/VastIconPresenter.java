/*
 * Prepares a VAST icon for display. It sizes the icon from the scenario, asks the resource
 * converter for a URI of that size, and then either loads the URI into the element view or reports
 * a loading error to the given consumer. The constructor checks all three arguments for null and
 * keeps the scenario and the converter; the logger is checked but not stored.
 */
package app.vast.icon;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastIconScenario;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VastIconPresenter implements VastElementPresentationManager {
    @NonNull
    public final VastIconScenario iconScenario;
    @NonNull
    public final VastScenarioResourceDataConverter resourceConverter;

    public VastIconPresenter(@NonNull Logger logger, @NonNull VastIconScenario vastIconScenario, @NonNull VastScenarioResourceDataConverter vastScenarioResourceDataConverter) {
        Objects.requireNonNull(logger);
        this.iconScenario = Objects.requireNonNull(vastIconScenario);
        this.resourceConverter = Objects.requireNonNull(vastScenarioResourceDataConverter);
    }

    @Override
    public final void prepare(@NonNull VastElementView vastElementView, @NonNull Consumer<VastElementException> consumer) {
        // Density comes from the system resources, not from the view's own context.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = displayMetrics.density;
        // Each side is clamped to 12..50 dp after normalizing, so a width of 80 becomes 50 and a
        // width of 5 becomes 12. At density 2, 50 dp gives about 100 px.
        float max = Math.max(Math.min(UIUtils.getNormalizedSize(this.iconScenario.width), 50.0f), 12.0f);
        float max2 = Math.max(Math.min(UIUtils.getNormalizedSize(this.iconScenario.height), 50.0f), 12.0f);
        int dpToPx = UIUtils.dpToPx(max, density);
        int dpToPx2 = UIUtils.dpToPx(max2, density);
        String uriFromResources = this.resourceConverter.getUriFromResources(this.iconScenario.resourceData, dpToPx, dpToPx2);
        // An empty URI stops here with a VastElementLoadingException passed to the consumer, and
        // the view is neither loaded nor resized.
        if (TextUtils.isEmpty(uriFromResources)) {
            consumer.accept(new VastElementLoadingException(String.format("Error while preparing Icon. Unable to convert Icon resource: %s", new Object[]{uriFromResources})));
            return;
        }
        // On success nothing is passed to the consumer. The view is loaded and then given the same
        // pixel size that was used for the URI lookup.
        vastElementView.load(uriFromResources);
        vastElementView.setSize(dpToPx, dpToPx2);
    }
}
