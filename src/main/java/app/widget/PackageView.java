package app.widget;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import app.data.source.PromoSlot;
import app.state2.Colors;

/**
 * The package's facts under the video title in the player's details: rating, quality, release and
 * duration, in one line; a fact the package lacks is left out.
 */
public final class PackageView extends TextView {
    public PackageView(Context context) {
        super(context);
        setTextSize(12);
        setTextColor(Colors.textSecondary);
    }

    public final void setPackage(PromoSlot item) {
        ArrayList<String> facts = new ArrayList<>();
        if (item.getRating() > 0) {
            // Rating is held in tenths: 87 shows as "8.7".
            facts.add(String.format("%d.%d", item.getRating() / 10, item.getRating() % 10));
        }
        if (!item.quality.value.isEmpty()) {
            facts.add(item.quality.value);
        }
        if (!item.getReleased().isEmpty()) {
            facts.add(item.getReleased());
        }
        if (item.duration.value.intValue() > 0) {
            facts.add(item.duration.value.intValue() + " min");
        }
        setText(String.join("  ·  ", facts));
    }
}
