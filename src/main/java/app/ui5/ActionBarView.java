/*
 * Builds the player's row of action buttons by inflating a layout and swapping its placeholders
 * for IconTextView buttons, then keeps their icons and premium badges in step with shared state.
 * While attached, it listens to the ad player manager, the config holder and the share store. Each
 * listener callback that reaches its status threshold posts a runnable to the main thread; the one
 * from onRefresh calls refreshButtons. Clicks toggle mode values on the current PromoSlot and
 * forward numeric codes to the callback. refreshButtons reads premium status, the invite flag and
 * the slot's modes, and is marked to run on the UI thread.
 */
package app.ui5;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;


import app.runtime.MainThread2;
import app.runtime.RefreshStates;
import app.runtime.ResultStates;
import app.runtime.PlayerStatusCodes;
import app.ui.refresh.IconTextView;
import app.ui2.LayoutRunnable;
import app.player2.AdPlayerManager;
import app.data.source.PromoSlot;
import app.share2.ShareManager;
import app.social.InviteConfig;
import app.store.AppStoreCache;
import app.state2.Colors;
import app.util.LayoutUtils;
import app.config.ConfigHolder;

public final class ActionBarView extends FrameLayout implements View.OnClickListener, RefreshStates.RefreshListener, ResultStates.ResultListener, PlayerStatusCodes.StateListener {

    
    /**
     * Receives the click codes. onClick casts it to ExpandableDetailView, so a listener of any
     * other ActionListener type throws ClassCastException on a handled click.
     */
    public ActionListener callback;
    public IconTextView dislikeButton;
    public IconTextView downloadButton;
    public IconTextView feedbackButton;
    public IconTextView likeButton;
    public IconTextView shareButton;
    public IconTextView castButton;
    public IconTextView watchListButton;
    
    
    /**
     * Time in milliseconds of the last accepted click, used to drop clicks that come within 500 ms
     * of it.
     */
    public long lastClickTime = 0;
    
    
    /**
     * premTextFirst is the "FREE PREM" badge, premTextSecond starts hidden, and premTextThird
     * marks the download button; refreshButtons sets the visibility of the first and third.
     */
    public TextView premTextFirst;
    public TextView premTextSecond;
    public TextView premTextThird;


    public ActionBarView(@NonNull Context context) {
        super(context);
        // Inflation must come first, because buttonCreate and findViewById look up the placeholder
        // ids in this layout.
        LayoutInflater.from(context).inflate(R.layout.view_player_actionbar, this);

        this.likeButton = this.buttonCreate(R.drawable.ic_like, R.id.viewPlayAdLike, "Like");
        this.dislikeButton = this.buttonCreate(R.drawable.ic_dislike, R.id.viewPlayAdDislike, "Dislike");
        this.watchListButton = this.buttonCreate(R.drawable.ic_watchlist, R.id.viewPlayAdWatchLater, "Watch List");
        this.shareButton = this.buttonCreate(R.drawable.ic_share, R.id.viewPlayAdShare, "Share");

        this.premTextFirst =  this.findViewById(R.id.viewPlayAdFeedbackText);
        this.premTextFirst.setText("FREE PREM");
        premTextFirst.setTextColor(Colors.textColor);

        LayoutUtils.applyGradient(this.premTextFirst, GradientDrawable.Orientation.LEFT_RIGHT,
                LayoutUtils.parseColor(0xFF8B1C), LayoutUtils.parseColor(0xE83777), LayoutUtils.dp(3f));

        // Cast takes the placeholder with the feedback id and starts hidden; Feedback below takes
        // the watch-text placeholder and is hidden too.
        this.castButton = this.buttonCreate(R.drawable.ic_cast, R.id.viewPlayAdFeedback, "Cast");
        this.castButton.setVisibility(View.GONE);
        this.premTextSecond =  this.findViewById(R.id.viewPlayAdShareText);
        this.premTextSecond.setText("PREM");
        premTextSecond.setTextColor(Colors.textColor);
        premTextSecond.setVisibility(View.GONE);
        LayoutUtils.setRoundedBorder(this.premTextSecond, Colors.accentColor, LayoutUtils.dp(3f));
        this.feedbackButton = this.buttonCreate(R.drawable.ic_share_variant, R.id.viewPlayAdWatchText, "Feedback");
        this.feedbackButton.setVisibility(View.GONE);

        this.downloadButton = this.buttonCreate(R.drawable.ic_download, R.id.viewPlayAdDownload, "Download");
        this.premTextThird =  this.findViewById(R.id.viewPlayAdDownloadText);
        this.premTextThird.setText("PREM");
        premTextThird.setTextColor(Colors.textColor);
        LayoutUtils.setRoundedBorder(this.premTextThird, Colors.accentColor, LayoutUtils.dp(3f));


        // Sets badge visibility and toggle icons from the current state before the view is
        // attached.
        this.refreshButtons();
    }
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // All three registrations here are undone in onDetachedFromWindow, so attach and detach
        // must stay paired.
        AdPlayerManager.getInstance().addListener(this);
        ConfigHolder.getInstance().register(this);
        ShareManager store = AppStoreCache.getInstance().store;
        // When subscribing succeeds, the current status is read under the holder's read lock and
        // handled after the unlock.
        if (store.addListener(this)) {
            int status = store.getState().current();
            // The unlock happens only when addListener returned true; in that case the status has
            // already been read.
            store.getState().unlock();
            this.onResult(status);
        }
        this.refreshButtons();
    }
    @Override
    public final void onClick(View view) {

        // Debounce: with a last accepted click at t=1000, a click at t=1400 is ignored and one at
        // t=1500 is accepted; the timestamp changes only for accepted clicks.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // With no slot, like, dislike and watch-list clicks do nothing, while share (1), download
        // (2), feedback (3) and cast (4) still notify.
        final PromoSlot adConfig =  AdPlayerManager.getInstance().getAdConfig();

        // The listener must be an ExpandableDetailView. With no listener, the click is used up with
        // no effect.
        if (this.callback != null) {

            if (view == this.shareButton) {
                ((ExpandableDetailView) callback).notifyStateChanged(1);
            } else if (view == this.downloadButton) {
                ((ExpandableDetailView) callback).notifyStateChanged(2);
            } else if (view == this.feedbackButton) {
                ((ExpandableDetailView) callback).notifyStateChanged(3);
            } else if (view == this.castButton) {
                ((ExpandableDetailView) callback).notifyStateChanged(4);
            } else if (view == this.likeButton && adConfig != null) {
                // Like and dislike share this one mode field. From any mode other than 10,
                // including 20, like sets 10 and sends 10; from 10 it resets to 0 and sends 11. A
                // null mode returns before refreshButtons.
                PromoSlot.Mode settings = adConfig.mode;
                if( settings==null)
                    return;
                if(settings.getMode() != 10) {
                    settings.setMode(10);
                    ((ExpandableDetailView) callback).notifyStateChanged(10);
                }else{
                    settings.setMode(0);
                    ((ExpandableDetailView) callback).notifyStateChanged(11);
                }
                refreshButtons();
            } else if (view == this.dislikeButton && adConfig != null) {
                // Dislike toggles the same field between 20 and 0, sending 20 or 21, so choosing
                // it replaces a like.
                PromoSlot.Mode settings = adConfig.mode;
                if(settings==null)
                    return;
                if(settings.getMode() != 20) {
                    settings.setMode(20);
                    ((ExpandableDetailView) callback).notifyStateChanged(20);
                }else{
                    settings.setMode(0);
                    ((ExpandableDetailView) callback).notifyStateChanged(21);
                }
                refreshButtons();
            } else if (view == this.watchListButton && adConfig != null) {
                PromoSlot.Mode settings = adConfig.mode;
                if(settings==null)
                    return;
                // Watch list is tracked in repeatMode, apart from the like/dislike mode, so it can
                // be on together with either; it toggles 30/0 and sends 30 or 31.
                if(settings.repeatMode.value.intValue() != 30) {
                    settings.repeatMode.setValue(30);
                    ((ExpandableDetailView) callback).notifyStateChanged(30);
                }else{
                    settings.repeatMode.setValue(0);
                    ((ExpandableDetailView) callback).notifyStateChanged(31);
                }
                refreshButtons();
            }
        }
    }
    @Override public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AdPlayerManager.getInstance().removeListener(this);
        ConfigHolder.getInstance().removeListener(this);
        AppStoreCache.getInstance().store.removeListener(this);
    }

    @Override
    public final void onVisibilityChanged(@NonNull View view, int visibility) {
        super.onVisibilityChanged(view, visibility);
        // Only becoming visible triggers a refresh; going invisible or gone does nothing.
        if (visibility == VISIBLE) {
            refreshButtons();
        }
    }

    
    public void setCallback(ActionListener listener) {
        this.callback = listener;
    }

    /**
     * Builds a button with the given icon and label, sends its clicks to this view's onClick, and
     * passes it with the placeholder found by replaceId to LayoutUtils.replaceView, so the id must
     * exist in the inflated layout.
     */
    public final IconTextView buttonCreate(int resId, int replaceId, String name) {
        IconTextView button = new IconTextView(this.getContext());
        
        button.imageView.setImageResource(resId);
        button.textView.setText(name);
        button.textView.setTextSize(10);
        button.textView.setTextColor( Colors.textColor);

        // Changes the icon's current layout params in place to 24 dp square, so the image view
        // must already have params.
        int size = LayoutUtils.dp(24f);
        ViewGroup.LayoutParams lp = button.imageView.getLayoutParams();
        lp.width = size;
        lp.height = size;
        button.imageView.setLayoutParams(lp);
        button.setSpace(0);

        
        button.setOnClickListener(this);
        LayoutUtils.replaceView(this.findViewById(replaceId), button);

        return button;
    }
    
    @Override
    public final void onRefresh(int status) {
        // Statuses below 2 are ignored; from 2 up, the refresh is posted so the @UiThread method
        // runs on the main thread.
        if (status >= 2) {
            MainThread2.post(new ViewUpdateTask(this,0));
        }
    }

    @Override
    public final void onStateChanged(int status) {
        // Only statuses of 4 or more post work, here a LayoutRunnable of type 1.
        if (status >= 4) {
            MainThread2.post(new LayoutRunnable(this,1));
        }
    }

    @Override
    public final void onResult(int status) {
        // Statuses of 1 or more post a TaskRunnable of type 0; onAttachedToWindow also sends the
        // store's current status through here.
        if (status >= 1) {
            MainThread2.post(new TaskRunnable(this,0));
        }
    }


    @UiThread
    public final void refreshButtons() {

        boolean isPremium = ConfigHolder.getInstance().isPremium();
        if (this.downloadButton!=null && this.premTextThird!=null) {
            // The download badge shows only to non-premium users.
            this.premTextThird.setVisibility(isPremium ? View.GONE: View.VISIBLE);
        }
        if (this.premTextFirst != null) {
            ShareManager store = AppStoreCache.getInstance().store;
            // the config is read under the store's read lock
            store.lock3.readLock().lock();
            // Only the reference is taken under the read lock; its invite fields are read after
            // the unlock and must not be null.
            InviteConfig appConfig = store.shareConfig;
            store.lock3.readLock().unlock();
            int referralCount =  appConfig.invite.enableFlag.value.intValue();
            // For example, flag 2 and not premium makes the badge visible; flag 0, or any premium
            // user, hides it.
            this.premTextFirst.setVisibility( isPremium|| referralCount<=0 ? View.GONE: View.VISIBLE);
        }


        // update like mode
        PromoSlot adConfig =  AdPlayerManager.getInstance().getAdConfig();

        if (this.likeButton != null && adConfig != null) {
            PromoSlot.Mode settings =  adConfig.mode;
            // Filled icon only at mode 10. Dislike sets 20, so at most one of like and dislike is
            // filled.
            this.likeButton.imageView.setImageResource(settings.getMode()==10? R.drawable.ic_like_true : R.drawable.ic_like);
        }

        // update dislike mode
        if (this.dislikeButton!= null  && adConfig != null) {
            PromoSlot.Mode settings =  adConfig.mode;
            this.dislikeButton.imageView.setImageResource(settings.getMode()==20? R.drawable.ic_dislike_true : R.drawable.ic_dislike);
        }


        // update watch later mode
        if (this.watchListButton!= null && adConfig != null) {
            PromoSlot.Mode settings =  adConfig.mode;
            // Filled only when repeatMode holds 30, matching what a watch-list click sets.
            this.watchListButton.imageView.setImageResource(settings.repeatMode.value.intValue() == 30 ? R.drawable.ic_watchlist_true : R.drawable.ic_watchlist);
        }

        // Asks for a new layout after the visibility changes above.
        this.requestLayout();
    }

    
    /**
     * Declares no methods; onClick uses the instance only through its cast to
     * ExpandableDetailView.
     */
    public interface ActionListener {
    }
}
