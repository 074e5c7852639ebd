/*
 * Builds a PlateAdapter holding one channel row whose card has a title and a subtitle, then
 * creates and binds a view holder inside an activity. It measures the cell with no limits, lays it
 * out at its own size, and checks that the card's subtitle is visible and ends within the card's
 * height.
 */
package app.plate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.widget.CardLayout;
import app.ui.widget.MediaItemView;
import app.user.config.Channel;
import feed.CardItem;
import feed.ChannelBundle;

/** A plate page's feed cell. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlateAdapterTest {
    @Test
    public void aFeedCellIsTallEnoughForItsPosterTitleAndSubtitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PlateAdapter adapter = new PlateAdapter();
        ChannelBundle row = new ChannelBundle(0, new Channel());
        row.item = new CardItem();
        row.item.fromJsonString("{\"id\":1,\"title\":\"The Lighthouse Keeper\",\"subtitle\":\"Season 1\"}");
        adapter.data.add(row);
        // View type 0 is requested, and the FrameLayout only supplies a parent with the activity's
        // context.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        // Runs work posted while binding before the cell is measured.
        shadowOf(Looper.getMainLooper()).idle();

        View cell = holder.itemView;
        // UNSPECIFIED in both directions lets the cell take the size it asks for, so the check
        // tests the card's own height rather than a cap from a parent.
        cell.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cell.layout(0, 0, cell.getMeasuredWidth(), cell.getMeasuredHeight());
        // The cast relies on view type 0 giving a CardLayout.CardViewHolder.
        MediaItemView card = ((CardLayout.CardViewHolder) holder).layout.adapter;
        assertEquals(View.VISIBLE, card.subtitleView.getVisibility());
        assertTrue(card.subtitleView.getBottom() + " within " + card.getHeight(), card.subtitleView.getBottom() <= card.getHeight());
    }
}
