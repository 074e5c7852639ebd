package app.ui.refresh;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * A text button on a solid background with rounded corners; colour and radius can be set in either
 * order.
 */
public final class RoundedTextView extends TextView {
    public final GradientDrawable background = new GradientDrawable();

    public RoundedTextView(Context context) {
        super(context);
        setBackground(background);
    }

    public void setBgColor(int color) {
        background.setColor(color);
    }

    public void setCornerRadius(float radius) {
        background.setCornerRadius(radius);
    }
}
