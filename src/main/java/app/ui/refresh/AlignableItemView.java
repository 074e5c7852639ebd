/*
 * Inflates a layout holding an image and a text view and repositions both inside this
 * ConstraintLayout on request. setAlign rewires the horizontal constraints and text gravity for
 * one of three modes, setSize resizes the image, and setSpace sets the text's left margin. Each
 * method writes the changed params back with setLayoutParams so the change takes effect on the
 * next layout pass.
 */
package app.ui.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.connectsdk.R;

public final class AlignableItemView extends ConstraintLayout {

    public ImageView imageView;
    public TextView textView;

    public AlignableItemView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_uh_alignable_item_icon, this);
        imageView = findViewById(R.id.image);
        textView = findViewById(io.bidmachine.R.id.text);
    }

    @SuppressLint("RtlHardcoded")
    @UiThread
    public void setAlign(int align) {
        // Modes 0 and 1 edit these existing params in place, so a constraint set by an earlier
        // call stays unless overwritten; mode 2 replaces both with fresh params holding only the
        // constraints it sets. Any other value reapplies the current params and gravity unchanged.
        LayoutParams imageLayoutParams = (LayoutParams) imageView.getLayoutParams();
        LayoutParams textLayoutParams = (LayoutParams) textView.getLayoutParams();
        int gravity = textView.getGravity();

        if (align == 0) {
            imageLayoutParams.leftToLeft = LayoutParams.PARENT_ID;
            textLayoutParams.leftToRight = imageView.getId();
            textLayoutParams.rightToRight = LayoutParams.PARENT_ID;
            // Width 0 means match constraints, so the text stretches from the image's right edge
            // to the parent's right edge.
            textLayoutParams.width = 0;
            gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        } else if (align == 1) {
            // A packed chain from the parent's left, through the image and the wrap-content text,
            // to the parent's right keeps both side by side and centred as a group.
            imageLayoutParams.horizontalChainStyle = LayoutParams.CHAIN_PACKED;
            imageLayoutParams.leftToLeft = LayoutParams.PARENT_ID;
            imageLayoutParams.rightToLeft = textView.getId();
            textLayoutParams.width = LayoutParams.WRAP_CONTENT;
            textLayoutParams.leftToRight = imageView.getId();
            textLayoutParams.rightToRight = LayoutParams.PARENT_ID;
            gravity = Gravity.CENTER;
        } else if (align == 2) {
            // The new params keep only the image size, centre the image vertically and place it
            // just left of the text, which itself hugs the parent's right edge.
            imageLayoutParams = new LayoutParams(imageLayoutParams.width, imageLayoutParams.height);
            imageLayoutParams.topToTop = LayoutParams.PARENT_ID;
            imageLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
            imageLayoutParams.rightToLeft = textView.getId();

            textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textLayoutParams.topToTop = LayoutParams.PARENT_ID;
            textLayoutParams.bottomToBottom = LayoutParams.PARENT_ID;
            textLayoutParams.rightToRight = LayoutParams.PARENT_ID;
            gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }
        imageView.setLayoutParams(imageLayoutParams);
        textView.setLayoutParams(textLayoutParams);
        textView.setGravity(gravity);
    }

    @UiThread
    public final void setSize(int width, int height) {
        ViewGroup.LayoutParams imageLayoutParams = imageView.getLayoutParams();
        imageLayoutParams.width = width;
        imageLayoutParams.height = height;
        imageView.setLayoutParams(imageLayoutParams);
    }

    @UiThread
    public void setSpace(int space) {
        LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        layoutParams.leftMargin = space;
        textView.setLayoutParams(layoutParams);
    }
}
