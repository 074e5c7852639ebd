/*
 * Sizes a VAST companion to fit the device display and loads it into a VastElementView. prepare
 * turns the scenario's width and height into pixels and uses the display size for any value that
 * is not positive. It then scales the size down, keeping the aspect ratio, and asks the converter
 * for a URI at that size. An empty URI is reported through onError and nothing is loaded.
 */
package vast.companion;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.UIUtils;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresentationManager;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class CompanionPresenter implements VastElementPresentationManager {

    @NonNull
    public final VastCompanionScenario scenario;
    @NonNull
    public final VastScenarioResourceDataConverter converter;

    public CompanionPresenter(@NonNull Logger logger,
                              @NonNull VastCompanionScenario scenario,
                              @NonNull VastScenarioResourceDataConverter converter) {
        // The logger is only checked for null and is not stored.
        Objects.requireNonNull(logger);
        this.scenario = Objects.requireNonNull(scenario);
        this.converter = Objects.requireNonNull(converter);
    }

    @Override
    public final void prepare(@NonNull VastElementView vastElementView,
                              @NonNull Consumer<VastElementException> onError) {
        final VastCompanionScenario scenario = this.scenario;
        // System metrics describe the whole display, not the window the view sits in.
        final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        final int windowWidth = displayMetrics.widthPixels;
        final int windowHeight = displayMetrics.heightPixels;
        final float density = displayMetrics.density;

        float companionWidth =
                UIUtils.dpToPx(UIUtils.getNormalizedSize(scenario.width), density);
        float companionHeight =
                UIUtils.dpToPx(UIUtils.getNormalizedSize(scenario.height), density);

        // A non-positive size after conversion means none was given, so that side fills the
        // display; for example, width 0 on a 1080-pixel-wide display becomes 1080.
        if (companionWidth <= 0) {
            companionWidth = windowWidth;
        }
        if (companionHeight <= 0) {
            companionHeight = windowHeight;
        }
        // try to fit the companion into the window
        if (companionWidth > windowWidth) {
            // For example, 1440x720 on a 1080x1920 display gives a ratio of 0.5 and becomes
            // 1080x540.
            final float ratio = companionHeight / companionWidth;
            companionWidth = windowWidth;
            companionHeight = windowWidth * ratio;
        }
        // Runs after the width fit, so the result fits both sides; for example, 1080x2400 on
        // 1080x1920 gives a ratio of 0.45 and becomes 864x1920.
        if (companionHeight > windowHeight) {
            final float ratio = companionWidth / companionHeight;
            companionHeight = windowHeight;
            companionWidth = windowHeight * ratio;
        }

        // The int casts cut off fractions, so the size never exceeds the fitted floats.
        final Size companionSize = new Size((int) companionWidth, (int) companionHeight);
        final VastScenarioResourceData resourceData = scenario.resourceData;
        final String staticUrl = converter.getUriFromResources(
                resourceData,
                companionSize.width,
                companionSize.height);

        // The error message includes the resource data so the failed conversion can be seen in
        // logs.
        if (TextUtils.isEmpty(staticUrl)) {
            onError.accept(
                    new VastElementLoadingException(
                            String.format("Error while preparing Companion. Unable to convert Companion resource: %s", resourceData)
                    )
            );
            return;
        }

        vastElementView.load(staticUrl);
        vastElementView.setSize(companionSize.width, companionSize.height);
    }
}
