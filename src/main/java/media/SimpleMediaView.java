/*
 * Builds a vertical menu with one centred row per key of SpeedLabels.speedLabels, ordered by rate.
 * The row of the playing rate is highlighted, and clicking a row passes action 4 and that rate to
 * the callback.
 */
package media;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;

import app.data.source.SpeedLabels;
import app.report.view.AbstractMediaView;
import app.state2.Colors;
import app.user.config.PlayPackage;
import app.util.LayoutUtils;

/**
 * The player's speed menu (placement 4): one row per rate of SpeedLabels, the playing rate
 * highlighted. A click hands the rate (hundredths, e.g. 125) to the callback as action 4.
 */
public final class SimpleMediaView extends AbstractMediaView {

    public SimpleMediaView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Colors.BACKGROUND);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        PlayPackage playing = app.player2.AdPlayerManager.getInstance().getPlayer();
        // With no player, 100 is taken as the playing rate, so the row keyed 100 is highlighted if
        // it exists.
        int current = playing == null ? 100 : playing.speed.value.intValue();
        ArrayList<Integer> rates = new ArrayList<>(SpeedLabels.speedLabels.keySet());
        // Sorting gives ascending rows, for example 50, 100, 125, whatever order the map yields
        // its keys in.
        Collections.sort(rates);
        for (Integer rate : rates) {
            TextView row = new TextView(context);
            row.setText(SpeedLabels.speedLabels.get(rate));
            row.setGravity(Gravity.CENTER);
            // rate is an Integer and current is an int, so == unboxes rate and compares the
            // values.
            row.setTextColor(rate == current ? Colors.HIGHLIGHT_COLOR : Colors.LIGHT_TEXT);
            row.setOnClickListener(v -> {
                // The callback is read at click time, so one set after construction is used, and a
                // click while it is null does nothing.
                if (callback != null) callback.handleAction(4, rate);
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtils.dp(50)));
        }
    }

    @Override
    public String getKey() {
        return "player$config$speed";
    }

    @Override
    public int getViewType() {
        // The value returned is 300 dp converted by LayoutUtils.dp, not a small type constant.
        return LayoutUtils.dp(300);
    }
}
