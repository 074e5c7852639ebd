/*
 * Inflates a layout with an image and a text view, exposes both, and lets callers set the gap
 * above the text through its top margin.
 */
package app.ui.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.R;

public final class IconTextView extends ConstraintLayout {

    public ImageView imageView;
    public TextView textView;

    public IconTextView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_uh_icon_text_icon, this);
        imageView = findViewById(R.id.image);
        textView = findViewById(io.bidmachine.R.id.text);
    }

    @UiThread
    public void setSpace(int space) {
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        // The params are edited in place and set again so the view is laid out with the new
        // margin.
        layoutParams.topMargin = space;
        textView.setLayoutParams(layoutParams);
    }
}
