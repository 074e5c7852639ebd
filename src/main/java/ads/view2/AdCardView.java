/*
 * Card that inflates a layout resource into itself in the constructor and keeps its image and text
 * child views. The setters update those views and do nothing when the layout lacks the matching
 * id, because findViewById then returns null.
 */
package ads.view2;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.R;

public final class AdCardView extends ConstraintLayout {

    public ImageView imageView;
    public TextView textView;

    public AdCardView(@NonNull Context context) {
        super(context);

        // inflate the card layout resource
        LayoutInflater.from(context).inflate(2131558463, this);
        this.imageView = this.findViewById(R.id.image);
        this.textView = this.findViewById(io.bidmachine.R.id.text);
    }

    @UiThread
    public void setImage(int image) {
        if (this.imageView == null) return;
        this.imageView.setImageResource(image);
    }

    @UiThread
    public void setText(String text) {
        if (this.textView == null) return;
        this.textView.setText(text);
    }

    @UiThread
    public void setTextColor(int color) {
        if (this.textView == null) return;
        this.textView.setTextColor(color);
    }
}
