/*
 * Tests that bind a single FeedItem through FeedAdapter and lay the resulting item view out at a
 * fixed dp width and its natural height, then check the geometry of the view. bind() creates and
 * binds the holder the way a RecyclerView would, using the item's type as the view type. Type 6
 * gives a grid card and type 4 the "For You" row.
 */
package app.video.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.feed.model.FeedItem;
import app.ui.widget.CardLayout;
import app.ui.widget.MediaCardView;
import app.ui.widget.MediaItemView;
import app.user.config.Channel;
import feed.CardItem;
import ui.grid.ChannelCard;

/** The video page's recommendations: the "For You" row and the grid cards under it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-mdpi")
public class FeedAdapterTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity to use as
     * the parent context.
     */
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aGridCellKeepsItsTitleAndSubtitleWithinThePosterHeightTheCodeGivesIt() {
        FeedItem item = new FeedItem(6);
        item.card = card(1, "The Lighthouse Keeper");
        View cell = bind(item).itemView;
        // 110 dp wide, the width a grid cell is tested at; the height is left to the view.
        layOut(cell, 110);

        MediaItemView media = ((CardLayout) cell).adapter;
        assertTrue(media.getHeight() > 0);
        // The message shows the actual bottom and height when the subtitle spills past the card.
        assertTrue(media.subtitleView.getBottom() + " within " + media.getHeight(), media.subtitleView.getBottom() <= media.getHeight());
        assertTrue(media.poster.getHeight() > 0);
    }

    @Test
    public void theForYouRowShowsItsCardsThreeToARow() {
        FeedItem item = new FeedItem(4);
        item.channel = new Channel();
        item.videos = new ArrayList<>(List.of(card(1, "One"), card(2, "Two"), card(3, "Three"), card(4, "Four")));
        ChannelCard row = (ChannelCard) bind(item).itemView;
        // Laid out at the full 360 dp screen width so the row's grid can place three columns.
        layOut(row, 360);

        // Four cards are padded to two rows of three.
        assertEquals(6, row.adapter.getCount());
        assertEquals(3, row.gridView.getNumColumns());
        // The children's positions show the wrapping: the first and second share a top with the
        // second further right, and the fourth starts a new row at the first's left edge.
        View first = row.gridView.getChildAt(0), second = row.gridView.getChildAt(1), fourth = row.gridView.getChildAt(3);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getRight());
        assertEquals(first.getLeft(), fourth.getLeft());
        MediaItemView media = ((MediaCardView) first).mediaItemView;
        // The first card's title must end inside the card's height.
        assertTrue(media.titleView.getBottom() <= first.getHeight());
    }

    /**
     * Builds a new adapter holding only this item, creates the holder for the item's type in a
     * throwaway FrameLayout parent, binds position 0, and runs posted work so that the holder is
     * complete when it is returned.
     */
    public RecyclerView.ViewHolder bind(FeedItem item) {
        FeedAdapter adapter = new FeedAdapter();
        adapter.items = new ArrayList<>(List.of(item));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), item.type);
        adapter.onBindViewHolder(holder, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    public static void layOut(View view, int widthDp) {
        // dp become pixels through the display density; at mdpi that is 1, so 110 dp gives 110 px.
        int width = (int) (widthDp * view.getResources().getDisplayMetrics().density);
        // The width is exact while the height is UNSPECIFIED, so the view reports the height its
        // content needs, and the layout below uses that.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /**
     * Builds a card from JSON with the given id and title and "Movie" as its subtitle.
     */
    public static CardItem card(int id, String title) {
        CardItem card = new CardItem();
        card.fromJsonString("{\"id\":" + id + ",\"title\":\"" + title + "\",\"subtitle\":\"Movie\"}");
        return card;
    }
}
