package com.privaria.video;

import app.popup.manager.PopupManager;
import permission.PermissionManager;

import android.app.Application;
import android.content.Context;
import android.support.v4.media.u2bcu2bd_2;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.connectsdk.discovery.DiscoveryManager;

import app.runtime.OnceReporter;

import app.util.LogTags;

import app.util2.LogUtil;

import app.sdk.SdkHost;

import app.session2.SessionManager;

import logging.ClassLogger;

import app.util4.StringUtils;

public class MainApp extends Application {

    public static MainApp instance;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The instance is set before MultiDex.install, so it is already assigned once the base
        // context is attached and before onCreate runs.
        instance = this;
        // MultiDex.install belongs in attachBaseContext so classes in secondary dex files can load
        // before onCreate.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("FrameLog",
                "MainApp " + u2bcu2bd_2.ʻ("onCreate packageName:").append(LogTags.currentPackageName())
                .append(" processName:").append(LogTags.currentProcessName()).toString());
        // only initialise in the main process
        if (!LogTags.currentPackageName().equals(LogTags.currentProcessName())) {
            // Other processes stop here and skip the session status, node_start report, SDK start
            // and discovery init.
            return;
        }
        SessionManager.getInstance().config.postEvent(1);
        // The popup pumper listens for ad events from here on.
        PopupManager.getInstance();
        // The permission queue is made before any request: made on a request, its first lifecycle
        // state (resumed) would close that request at once.
        PermissionManager.getInstance();
        OnceReporter.reportOnce("node_start", null);
        SdkHost sdkHost = SdkHost.getInstance();
        synchronized (SdkHost.lock) {
            ClassLogger logger = SdkHost.logger;
            LogUtil.logApiCall(logger, "Host called API: Start With App GUID YOUR_APP_GUID");
            // A null or empty guid only logs an error, and the SDK is not started.
            if (StringUtils.isBlank("YOUR_APP_GUID")) {
                logger.error("startWithAppGuid failed, invalid app guid");
            } else {
                sdkHost.start(this);
            }
        }
        DiscoveryManager.init(getApplicationContext());
    }
}
