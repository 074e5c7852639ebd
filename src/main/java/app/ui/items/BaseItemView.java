/*
 * Clickable item views that report their integer type to a ClickListener. Each view registers
 * itself as its own click listener, drops taps that come too soon, then passes getType() to the
 * callback. ItemViewFactory maps types 1, 2 and 7 to the status, toggle and speed views, and wraps
 * any other type in a PremiumItemView.
 */
package app.ui.items;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseItemView extends ConstraintLayout implements View.OnClickListener {
    public long lastClickTime = 0L;
    public ClickListener callback;

    public BaseItemView(@NonNull Context context) {
        super(context);
        setOnClickListener(this);
    }

    public abstract int getType();

    public void setCallback(ClickListener itemClickListener) {
        callback = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // Ignore repeated clicks within 500 ms
        if (System.currentTimeMillis() - this.lastClickTime < 500L) {
            return;
        }

        // Timed from the last accepted click only: taps at 0, 300 and 600 ms fire at 0 and 600,
        // since 600 - 0 is not below 500.
        lastClickTime = System.currentTimeMillis();

        if (callback != null) {
            this.callback.onItemClick(getType());
        }
    }

    public interface ClickListener {
        void onItemClick(int i);
    }

    /**
     * The default does nothing; among these views only PremiumItemView overrides it.
     */
    public void setImageSourceId(int i) {
    }

    public abstract void updateContent();

    public static final class ItemViewFactory {

        public static BaseItemView create(int type, Context context) {
            if (type == 1) {
                return new StatusItemView(context);
            }

            if (type == 2) {
                return new ToggleItemView(context);
            }

            if (type == 7) {
                return new SpeedItemView(context);
            }

            // Any other type, including 0 or a negative one, becomes a premium view that remembers
            // the requested type.
            PremiumItemView premiumItemView = new PremiumItemView(context);
            premiumItemView.setType(type);

            return premiumItemView;
        }
    }
}
