package app.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.R;

import feed.CardItem;
import app.runtime.MainThread2;
import app.ui.refresh.AlignableItemView;
import app.state2.Colors;
import app.ui.ImageLoader;
import app.util.LayoutUtils;

/**
 * This class represents the preview of a media item with a poster, title, subtitle, badge, episode information and rating.
 *
 */
public final class MediaItemView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Displays the poster image of the media item.
     */
    public ImageView poster;
    /**
     * Displays the title of the media item.
     */
    public TextView titleView;
    /**
     * Displays the badge of the media item.
     */
    public ImageView badgeIcon;
    /**
     * Displays the subtitle of the media item.
     */
    public TextView subtitleView;
    /**
     * Displays the episode information of the media item.
     */
    public TextView episodeView;
    /**
     * Displays the rating of the media item.
     */
    public AlignableItemView progressView;
    /**
     * Footer of the info views of the item.
     */
    public View footer;

    /**
     * When true, updateViews hides the title, subtitle, footer, episode and rating views. The
     * poster and badge are not affected.
     */
    public boolean hideLabels;
    /**
     * The card shown by this view.
     */
    public CardItem card;

    /**
     * Wall-clock time of the last accepted click. Starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;


    public MediaItemView(@NonNull Context context) {
        super(context);
        inflate(context);
    }

    /**
     * Inflates the layout into this view, keeps references to its children and applies the shared
     * colors. No card is bound yet.
     */
    private void inflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.adapter_video_card_info, this);

        poster = findViewById(R.id.image);
        // updateViews loads this view again with the bound card's poster URL.
        ImageLoader.load(getContext(), poster, "", R.drawable.ic_placeholder_round);

        titleView = findViewById(R.id.title);
        titleView.setTextColor(Colors.primaryText);
        // INVISIBLE keeps the title's space in the layout until updateViews decides its
        // visibility.
        titleView.setVisibility(View.INVISIBLE);
        LayoutUtils.animateShake(titleView, Colors.accent, new float[]{
                0, LayoutUtils.dp(3), LayoutUtils.dp(3), 0
        });
        badgeIcon = findViewById(R.id.badge);

        subtitleView = findViewById(R.id.subtitle);
        subtitleView.setTextColor(Colors.primaryText);
        LayoutUtils.setTextColorAndSpacing(subtitleView, Colors.secondaryText, LayoutUtils.dp(3));

        footer = findViewById(R.id.footer);
        footer.setBackgroundColor(Colors.footerBackground);

        // The rating view is built in code rather than inflated, then placed inside the rate
        // container.
        progressView = new AlignableItemView(getContext());
        progressView.setSize(LayoutUtils.dp(13), LayoutUtils.dp(13));
        progressView.setSpace(LayoutUtils.dp(2));
        progressView.imageView.setImageResource(R.drawable.ic_star);
        progressView.textView.setTextSize(11);
        progressView.textView.setTextColor(Colors.primaryText);
        LayoutUtils.attachTo(findViewById(R.id.rate), progressView);

        footer = findViewById(R.id.footer);

        episodeView = findViewById(R.id.episode);
        episodeView.setTextColor(Colors.primaryText);

        // A click anywhere on the item goes to onClick.
        setOnClickListener(this);

    }

    /**
     * Opens the bound card when the view is clicked; clicks within 500 ms of the previous one are ignored.
     * param view whichever view calls the function.
     */
    @Override
    public final void onClick(View view) {
        // Debounce measured from the last accepted click, not the last attempt. With an accepted
        // click at 1000 ms, a click at 1400 ms is dropped and one at 1600 ms is accepted.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        // A click before bind still starts a new 500 ms window but opens nothing.
        if (card != null) {
            CardClickHelper.onCardClick(this, card);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // When the item is not clickable, the touch is not consumed here, so parent views can
        // handle it.
        if (!isClickable()) return false;
        return super.onTouchEvent(motionEvent);
    }

    /**
     * This method sets the visibility of the labels of the item.
     * param hideLabels a boolean indicating whether to hide the labels.
     */
    public void setHideLabels(boolean hideLabels) {
        // Unlike bind, this updates the views at once on the calling thread.
        this.hideLabels = hideLabels;
        updateViews();
    }

    /**
     * This function updates the views of the item based on the bound card and the labels setting.
     */
    @UiThread
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public final void updateViews() {
        // Nothing is updated until a card is bound, so the placeholder and initial styles stay.
        if (card != null && poster != null) {
            ImageLoader.load(getContext(), poster, card.poster.value, R.drawable.ic_placeholder_round);
        } else {
            return;
        }
        // The title is built once and cached on the card.
        if (card.titleCache == null) {
            // titleData is read only while the card has no cache, so the same card keeps its first
            // computed title.
            card.titleCache = new CardItem.TitleCache();
            card.titleCache.update(card.title.value);
        }
        String title = card.titleCache.title.value;

        // GONE, not INVISIBLE, so a hidden or empty title takes no space.
        titleView.setVisibility(hideLabels || title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        titleView.setText(title);

        // subtitle.value is dereferenced directly, so it must not be null.
        subtitleView.setVisibility(hideLabels || card.subtitle.value.isEmpty() ? View.GONE : View.VISIBLE);
        subtitleView.setText(card.subtitle.value);

        // Only badge values 1 to 3 show an icon. Other values hide it but keep its space.
        badgeIcon.setVisibility(card.getBadge() > 0 && card.getBadge() < 4 ? View.VISIBLE : View.INVISIBLE);

        // For badge values outside 1 to 3, the previous image stays set and only the visibility
        // hides it.
        if (card.getBadge() == 1) {
            badgeIcon.setImageResource(R.drawable.ic_bagde_new);
        } else if (card.getBadge() == 2) {
            badgeIcon.setImageResource(R.drawable.ic_bagde_watch_later);
        } else if (card.getBadge() == 3) {
            badgeIcon.setImageResource(R.drawable.ic_bagde_play);
        }

        footer.setVisibility(hideLabels ? View.GONE : View.VISIBLE);

        // The episode label is shown only for kind 1.
        episodeView.setVisibility(hideLabels || card.getKind() != 1 ? View.GONE : VISIBLE);
        // Season 2, episode 5 gives "S2-E5". The text is set even while the view is hidden.
        String episodeText = String.format("S%d-E%d", card.season.value,
                card.episode.value);
        episodeView.setText(episodeText);

        // Rating is held in tenths, so 75 shows "7.5". Zero or negative hides the rating.
        progressView.setVisibility(hideLabels || card.getRating() <= 0 ? View.GONE : View.VISIBLE);
        progressView.textView.setText(String.format("%d.%d", card.getRating() / 10,
                card.getRating() % 10));
    }

    /**
     * Binds a new card to the media item view and updates its views on the main thread.
     * param card The new card to bind to the view.
     */
    public final void bind(CardItem card) {
        this.card = card;
        // The card is stored at once, but views update when the posted task runs. That task reads
        // the card current at that moment, so after quick rebinds only the latest card is shown.
        MainThread2.post(this::updateViews);
    }
}
