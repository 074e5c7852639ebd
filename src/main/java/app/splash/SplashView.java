package app.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.connectsdk.R;

import app.page.view.BaseView;

import app.ui.ImageLoader;

/**
 * Splash screen view whose key is "splash"; it shows the image view loaded with the fallback
 * drawable.
 */
public final class SplashView extends BaseView
{
    public ImageView splashImage;

    public SplashView(@NonNull Context context)
    {
        super(context);
        LayoutInflater.from(context).inflate(2131558741, this);
        // findViewById only finds the image after the inflate above has added the layout as
        // children of this view.
        splashImage = findViewById(R.id.image);
        // 以空網址載入，顯示預設圖
        ImageLoader.load(getContext(), splashImage, "", 2131231899);
    }

    @Override
    public String getKey()
    {
        return "splash";
    }
}
