package app.ui.widget2;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import app.premium.PremiumView;

/**
 * Header whose primary icon is visible only while mode bit 0x1 is set.
 */
public final class IconView
  extends AdLayout
{
  public IconCallback callback;
  public int mode = 0;
  
  public IconView(@NonNull Context paramContext)
  {
    super(paramContext);
  }
  
  @Override
  public final int getLayoutId()
  {
    return 2131558533;
  }
  
  public void setCallback(IconCallback paramIconCallback)
  {
    callback = paramIconCallback;
  }
  
  @UiThread
  public void setMode(int paramInt)
  {
    mode = paramInt;
    if (primaryIcon != null)
    {
      ImageView localImageView = primaryIcon;
      int i;
      if ((mode & 0x1) != 0) {
        i = 0;
      } else {
        i = 8;
      }
      localImageView.setVisibility(i);
    }
  }
  
  @Override
  public final void bindViews()
  {
    // This runs from AdLayout's constructor while mode is still 0, so the icon starts GONE until
    // setMode sets bit 0x1.
    if (primaryIcon != null)
    {
      ImageView localImageView = primaryIcon;
      int i;
      if ((mode & 0x1) != 0) {
        i = 0;
      } else {
        i = 8;
      }
      localImageView.setVisibility(i);
    }
  }
  
  @Override
  public final void onPrimaryClick()
  {
    // The callback is cast to PremiumView, so it must be one.
    if (callback != null) {
      ((PremiumView)callback).onBackPressed();
    }
  }
  
  public static abstract interface IconCallback {}
}
