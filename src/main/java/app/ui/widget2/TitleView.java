/*
 * Header bar that shows a title text and forwards primary-icon taps to an optional TitleCallback.
 */
package app.ui.widget2;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import io.bidmachine.R;

public final class TitleView
  extends AdLayout
{
  public TitleCallback callback;
  public TextView titleText;
  
  public TitleView(@NonNull Context context)
  {
    super(context);
  }
  
  @Override
  public final int getLayoutId()
  {
    return 2131558535;
  }
  
  public void setCallback(TitleCallback callback)
  {
    this.callback = callback;
  }
  
  @UiThread
  public void setTitle(String title)
  {
    // titleText is bound in bindViews during construction, so this works on any constructed
    // instance whose layout contains the title view.
    titleText.setText(title);
  }
  
  @Override
  public final void bindViews()
  {
    titleText = ((TextView)findViewById(R.id.title));
  }
  
  @Override
  public final void onPrimaryClick()
  {
    if (callback != null) {
      // With no callback set, taps on the icon are ignored.
      callback.onTitleTapped();
    }
  }
  
  public static abstract interface TitleCallback
  {
    public abstract void onTitleTapped();
  }
}
