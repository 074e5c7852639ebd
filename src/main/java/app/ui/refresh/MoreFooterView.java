/*
 * Builds a "More" footer: a single IconTextView with a 50 dp icon and 6 dp spacing fills this
 * layout, drawn with the shared text and background colours. MoreViewHolder lets a RecyclerView
 * adapter hold the footer. Clicks on the inner view go to an ActivityHolder built with this
 * footer; callback is only stored here, and MoreCallback declares no methods.
 */
package app.ui.refresh;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.privaria.video.R;

import app.state2.Colors;
import app.util.LayoutUtils;

public final class MoreFooterView extends ConstraintLayout {


    public IconTextView moreView;
    public MoreCallback callback;

    public void setCallback(MoreCallback callback) {
        this.callback = callback;
    }

    public interface MoreCallback {
    }

    public static final class MoreViewHolder extends RecyclerView.ViewHolder {
        public MoreViewHolder(@NonNull MoreFooterView itemView) {
            super(itemView);
        }
    }

    public MoreFooterView(@NonNull Context context) {
        super(context);
        moreView = new IconTextView(getContext());
        // The icon is resized on its existing params, which are set again so the new size takes
        // effect.
        ViewGroup.LayoutParams imageLayoutParams = moreView.imageView.getLayoutParams();
        imageLayoutParams.width = LayoutUtils.dp(50);
        imageLayoutParams.height = LayoutUtils.dp(50);
        moreView.imageView.setLayoutParams(imageLayoutParams);
        moreView.setSpace(LayoutUtils.dp(6));
        moreView.imageView.setImageResource(R.drawable.dr_more);
        moreView.textView.setTextColor(Colors.TEXT_COLOR);
        moreView.textView.setText("More");
        LayoutUtils.applyBackground(moreView, Colors.BACKGROUND_COLOR, LayoutUtils.dp(6));
        // MATCH_PARENT on both axes makes the inner view take the footer's full size, so its
        // background covers the whole item.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        moreView.setLayoutParams(layoutParams);
        moreView.setOnClickListener(new ActivityHolder(this));
        addView(moreView);
        setBackgroundColor(Colors.BACKGROUND_COLOR);
    }
}
