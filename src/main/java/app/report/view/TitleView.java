/*
 * Layout that inflates its own title layout as children and exposes a setter for the title text.
 */
package app.report.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.bidmachine.R;

public final class TitleView extends ConstraintLayout {
    
    public TextView titleView;
    
    public TitleView(@NonNull
    Context context) {
        super(context);
        // Passing this as the root attaches the inflated views directly to this layout.
        LayoutInflater.from(context).inflate(2131558762, this);
        titleView = (TextView) findViewById(R.id.title);
    }
    
    @UiThread
    public void setTitle(String title) {
        TextView view = titleView;
        // findViewById returns null if the inflated layout lacks that id, in which case setTitle
        // silently does nothing.
        if (view != null) {
            view.setText(title);
        }
    }
}
