/*
 * Base for header bars that inflate a layout chosen by the subclass, wire three icons and route
 * debounced taps on the first icon to onPrimaryClick.
 */
package app.ui.widget2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.state2.Colors;

public abstract class AdLayout extends ConstraintLayout
  implements View.OnClickListener
{
  public ImageView primaryIcon;
  public ImageView secondIcon;
  public ImageView thirdIcon;
  public long lastClickTime = 0L;
  
  public AdLayout(@NonNull Context context)
  {
    super(context);
    // getLayoutId and bindViews run here, before any subclass constructor body or field
    // initializer, so overrides must not depend on subclass state.
    int i = getLayoutId();
    LayoutInflater.from(context).inflate(i, this);
    setBackgroundColor(Colors.background);
    primaryIcon = ((ImageView)findViewById(2131362045));
    // Only the primary icon gets a click listener; the other two are looked up but left unwired.
    primaryIcon.setOnClickListener(this);
    secondIcon = ((ImageView)findViewById(2131362052));
    thirdIcon = ((ImageView)findViewById(2131362053));
    bindViews();
  }
  
  public abstract void bindViews();
  
  public abstract int getLayoutId();
  
  @Override
  public void onClick(View view)
  {
    // Ignore clicks that come within 500 ms of the previous one
    if (System.currentTimeMillis() - lastClickTime < 500L) {
      return;
    }
    // The timestamp moves only on accepted clicks: taps at 1000, 1300 and 1600 ms fire at 1000 and
    // 1600.
    lastClickTime = System.currentTimeMillis();
    if (view == primaryIcon) {
      onPrimaryClick();
    }
  }
  
  public void onPrimaryClick() {}
}
