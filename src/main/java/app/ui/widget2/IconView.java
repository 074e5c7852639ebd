/*
 * Header bar whose only behavior is a primary icon, shown or hidden by mode bit 0x1, that asks its
 * callback, which must be a PremiumView, to handle a back press when tapped.
 */
package app.ui.widget2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.premium.PremiumView;

public final class IconView
  extends AdLayout
{
  public IconCallback callback;
  public int mode = 0;
  
  public IconView(@NonNull Context context)
  {
    super(context);
  }
  
  @Override
  public final int getLayoutId()
  {
    return 2131558533;
  }
  
  public void setCallback(IconCallback callback)
  {
    this.callback = callback;
  }
  
  @UiThread
  public void setMode(int mode)
  {
    this.mode = mode;
    if (primaryIcon != null)
    {
      ImageView icon = primaryIcon;
      int visibility;
      if ((mode & 0x1) != 0) {
        visibility = View.VISIBLE;
      } else {
        visibility = View.GONE;
      }
      icon.setVisibility(visibility);
    }
  }
  
  @Override
  public final void bindViews()
  {
    // Runs inside the AdLayout constructor while mode still holds its default 0, so the icon
    // starts hidden until setMode sets bit 0x1.
    if (primaryIcon != null)
    {
      ImageView icon = primaryIcon;
      int visibility;
      if ((mode & 0x1) != 0) {
        visibility = View.VISIBLE;
      } else {
        visibility = View.GONE;
      }
      icon.setVisibility(visibility);
    }
  }
  
  @Override
  public final void onPrimaryClick()
  {
    // The callback is cast to PremiumView, so any other implementation throws ClassCastException.
    if (callback != null) {
      ((PremiumView)callback).onBackPressed();
    }
  }
  
  public static abstract interface IconCallback {}
}
