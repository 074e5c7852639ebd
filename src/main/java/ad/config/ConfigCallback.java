package ad.config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.plate.PlateView;
import app.runtime.CallbackTypes;
import app.runtime.MainThread2;
import app.util.LayoutUtils;
import feed.CardItem;

/**
 * The answer to a plate's next page (PlateView.onLoadMore): on the main thread, the cards are
 * appended to the plate's rows and shown, and the load-more footer ends either way.
 */
public final class ConfigCallback implements CallbackTypes.MapListener {
    public final PlateView plate;

    public ConfigCallback(PlateView plate) {
        this.plate = plate;
    }

    @Override
    public final void onMapResult(String error, HashMap cards, boolean success) {
        if (!success) {
            LayoutUtils.reportFailure();
        }
        MainThread2.post(() -> {
            if (success) {
                plate.bindItems((Map<String, List<CardItem>>) cards);
                plate.updateAdapter(true);
            }
            plate.setLoading(false);
        });
    }
}
