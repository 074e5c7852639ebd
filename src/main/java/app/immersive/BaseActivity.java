/*
 * Base for full-screen activities that sets the layout a subclass names, plays custom enter and
 * exit transitions, and keeps an opaque status bar with the screen held on. setupWindow is the
 * shared step. It runs on every start and resume, and the two listeners attached in onCreate run
 * it again after a layout pass that shows the navigation bar or after a system UI visibility
 * change. The first start also posts a delayed task once per instance.
 */
package app.immersive;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;

import app.common.AppInfo;

import app.runtime.tasks.ActionRunner;

import app.task.TaskExecutor;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int INITIAL_FLAG = 0;

    public View contentView = null;

    public int statusBarColor = 0;

    public boolean startPosted;
    public boolean resumedOnce;

    public BaseActivity() {
        super();

        int baseColor = 0;
        float alpha = AppInfo.density;
        // Forces the alpha channel of the base color to fully opaque
        int opaqueColor = (baseColor & 0xffffff) | 0xff000000;
        // With baseColor 0 the masked value is 0xff000000, so splitting it back into channels
        // gives argb(255, 0, 0, 0), opaque black.
        statusBarColor = Color.argb(opaqueColor >> 24 & 0xff, opaqueColor >> 16 & 0xff,
                opaqueColor >> 8 & 0xff, opaqueColor & 0xff);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(2130772019, 2130772021);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // A window feature has to be requested before any content is set, so this call stays ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        overridePendingTransition(2130772020, 2130772019);

        setContentView(getLayoutId());

        final View content = contentView = findViewById(android.R.id.content);

        content.getViewTreeObserver().addOnGlobalLayoutListener(new NavBarLayoutListener(this));

        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    public abstract int getLayoutId();

    // Back goes through this hook, so a subclass can hand it to what it shows.
    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    public void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        setupWindow();

        if (!resumedOnce) {
            resumedOnce = true;
        }
    }

    @Override
    public void onStart() {

        try {
            super.onStart();
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }

        setupWindow();

        // The flag limits the delayed task to one post per activity instance, even though onStart
        // runs each time the activity returns to the foreground.
        if (!startPosted) {
            startPosted = true;

            TaskExecutor.getInstance().postDelayed(300L, new ActionRunner(this, 2));
        }
    }

    public final void setupWindow() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, false);

        // This runs after the transparent-status-bar call, so the opaque colour built in the
        // constructor replaces the transparent one.
        getWindow().setStatusBarColor(statusBarColor);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
