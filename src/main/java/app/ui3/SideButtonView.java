/*
 * Custom layout inflated into itself, holding a clickable icon and a title text. Icon clicks are
 * debounced and passed to the ClickListener set through setCallback, tagged 1 when they come from
 * the icon.
 */
package app.ui3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.bidmachine.R;

public final class SideButtonView extends ConstraintLayout implements View.OnClickListener {
  
  public ImageView icon;
  public TextView title;
  public ClickListener listener;
  /**
   * Starts at 0, so the first click always passes the 500 ms check.
   */
  public long lastClickTime = 0;
  
  
  public SideButtonView(@NonNull Context context) {
    super(context);
    LayoutInflater.from(context).inflate(2131558456, this);
    
    // The icon is the only view this class registers itself on as click listener.
    icon = findViewById(2131362045);
    icon.setOnClickListener(this);
    
    title = findViewById(R.id.title);
  }
  
  public void setLeftButtonVisibility(int visibility) {
    if (icon != null) {
      icon.setVisibility(visibility);
    }
  }
  
  
  public void setCallback(ClickListener listener) {
    this.listener = listener;
  }
  
  @UiThread
  public void setTitle(String text) {
    title.setText(text);
  }
  
  @Override
  public void onClick(View v) {
    // Ignore clicks that come within 500 ms of the previous one
    long currentTime = System.currentTimeMillis();
    long time = currentTime - this.lastClickTime;
    // Example: a click accepted at 1000 ms, then 1300 (ignored, gap 300) and 1600 (accepted, gap
    // 600); ignored clicks do not move lastClickTime.
    if (time < 500L) return;
    // Stamped before the listener check, so a click with no listener set still opens a new 500 ms
    // window.
    this.lastClickTime = System.currentTimeMillis();
    if (this.listener == null) return;
    // Reports 1 for the icon and 0 for any other view.
    this.listener.onClicked(v == this.icon ? 1 : 0);
  }
  
  
  public interface ClickListener {
    void onClicked(int type);
  }
}
