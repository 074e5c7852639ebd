package app.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.connectsdk.R;

import app.page.view.BaseView;

import app.runtime.MainThread2;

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

    /**
     * The splash leads on as back on it does: SplashActivity.handleBackPressed finishes it and its
     * PageStartTask opens the main page and lets the app's start-up go on (MainPumper's pending).
     */
    @Override
    public void onCreated()
    {
        super.onCreated();
        MainThread2.postDelayed(1000L, () -> {
            // Once only: a back pressed meanwhile has already led on.
            if (!getActivity().isFinishing()) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public String getKey()
    {
        return "splash";
    }
}
