/*
 * Shows one page view chosen by a key and passes the activity's lifecycle, key, intent and back
 * events on to it. onCreate gets the key from getPageKey and looks up a factory in
 * BaseView.factories. The view it creates fills a PageContainer that is attached under the content
 * view. Every later callback checks currentPage for null first, and onStart and onRestart also
 * post step updates 2 and 3 to PageStacker.
 */
package com.privaria.video.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.media.u2bcu2bd_2;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.connectsdk.R;

import java.util.HashMap;

import app.immersive.BaseActivity;

import app.login.view.LoginView;

import app.page.launch.PageLauncher;

import app.page.stack.PageStacker;

import app.page.view.BaseView;

import app.page.view.PageContainer;

import app.util.LayoutUtils;

import app.util.LogTags;

import app.runtime.MainThread2;

import app.util2.LogUtil;

public class PageActivity extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Nothing starts here: a PageLauncher holding this class, the key and params is posted through
     * MainThread2, and the launch happens when that runs.
     */
    public static void open(String pageKey, HashMap params) {
        MainThread2.post(new PageLauncher(PageActivity.class, pageKey, params));
    }

    /**
     * Stays null when the key is null or empty, has no factory, or the factory returns null; then
     * nothing is attached and every forward is skipped.
     */
    public BaseView currentPage;

    @Override
    public final int getLayoutId() {
        // layout resource id
        return 2131558436;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = androidx.appcompat.view.u2bb_2.ʻ("PageActivity ",
                u2bcu2bd_2.ʻ("page key:").append(getPageKey()).append(" taskId:").append(getTaskId()).toString());
        String tag = LogTags.tag;
        LogUtil.logChunked(message);
        String key = getPageKey();
        if (key != null && !key.isEmpty()) {
            BaseView.Factory factory = BaseView.factories.get(key);
            if (factory != null) {
                BaseView baseView = factory.create(this);
                if (baseView != null) {
                    currentPage = baseView;
                    baseView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    ViewGroup box = new PageContainer(this);
                    LayoutUtils.attachView(findViewById(R.id.content), box);
                    box.addView(currentPage);
                }
            }
        }
        // Runs only once the page is inside the attached container.
        if (currentPage != null) {
            currentPage.onCreated();
        }
    }

    /**
     * With no intent or no extras this returns null, so no page is built; subclasses may override
     * it to fix the key.
     */
    public String getPageKey() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getString("page_key");
        }
        return null;
    }

    @Override
    public final void onDestroy() {
        if (currentPage != null) {
            currentPage.onDestroyed();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // If the page accepts the key, default handling applies. Otherwise true consumes the key
        // for any page but a LoginView, which gets false and so leaves the key unhandled.
        if (currentPage != null) {
            if (currentPage.canHandleKey(keyCode, event)) {
                return super.onKeyUp(keyCode, event);
            }
            return !(currentPage instanceof LoginView);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (currentPage != null) {
            currentPage.onNewIntent(intent);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (currentPage != null) {
            currentPage.onPause();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // The superclass call is made only on API 26 and later, but the PipStateTracker flag is
        // set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
        app.pip.PipStateTracker.getInstance().inPictureInPicture = isInPictureInPictureMode;
        if (currentPage != null) {
            currentPage.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        BaseView currentPage2 = currentPage;
        if (currentPage2 != null) {
            // The step update is posted before the page's own onRestart runs.
            PageStacker.getInstance().postStepUpdate(currentPage2, 3);
            currentPage2.onRestart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (currentPage != null) {
            currentPage.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (currentPage != null) {
            // Start only posts step 2; the page gets no onStart call.
            PageStacker.getInstance().postStepUpdate(currentPage, 2);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (currentPage != null) {
            currentPage.onStop();
        }
    }

    /**
     * Super is not called, so back does only what the page does.
     */
    @Override
    public void handleBackPressed() {
        if (currentPage != null) {
            currentPage.onBackPressed();
        }
    }
}
