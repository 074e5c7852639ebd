/*
 * Process-wide static helpers for app identity and device facts. Each lazy getter checks its
 * static field, fills it on first use (mostly under the AppInfo.class lock) and then returns the
 * cached value. Nearly everything starts from getApplication, which finds the running Application
 * by reflection when the field is unset. Lookups that fail leave their field unset, so a later
 * call tries again, and most errors are reported or printed rather than thrown.
 */
package app.common;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Size;

import com.google.common.collect.u2bcu2bf_2;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppInfo {
    /**
     * Read once at class load from Resources.getSystem(), so it reflects the system display
     * metrics and needs no Application.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;
    public static String packageName = null;
    public static String versionName = null;
    public static Size screenSize = null;
    @SuppressLint("PrivateApi")
    public static Application application;
    public static ClipboardManager clipboardManager = null;

    /**
     * The fast path reads the field without locking, and the lookup re-checks under the class lock
     * so concurrent callers query the PackageManager once. A null or empty value counts as
     * missing, and a NameNotFoundException leaves it unset, so the result can be null and the next
     * call retries.
     */
    public static String getVersionName() {
        String v = versionName;
        if (v != null && !v.isEmpty()) {
            return v;
        }
        synchronized (AppInfo.class) {
            v = versionName;
            if (v == null || v.isEmpty()) {
                try {
                    PackageInfo packageInfo = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0);
                    versionName = packageInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return versionName;
    }

    public static String describeObject(Object obj) {
        if (obj == null) {
            return "null";
        }
        return obj.getClass().getSimpleName() + "@" + System.identityHashCode(obj);
    }

    /**
     * Hashes every signing certificate with SHA (SHA-1) and joins the Base64 digests with commas,
     * for example "hashA,hashB" for two certificates. An exception stops the loop but keeps the
     * hashes gathered before it, and with none the result is the empty string.
     */
    public static String getSignatureHashKeys() {
        Application application = getApplication();
        List<String> list = new ArrayList<>();
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(getPackageName2(), PackageManager.GET_SIGNATURES);
            for (Signature signature : packageInfo.signatures) {
                MessageDigest sha = MessageDigest.getInstance("SHA");
                sha.update(signature.toByteArray());
                // Base64.DEFAULT ends the text with a newline, which trim removes before the hash
                // is stored; the message passed to u2bcu2bf_2.ʼʽ keeps it.
                String hash = Base64.encodeToString(sha.digest(), Base64.DEFAULT);
                list.add(hash.trim());
                u2bcu2bf_2.ʼʽ(0, "getSignatureHashKey: " + hash);
            }
        } catch (Exception e) {
            u2bcu2bf_2.ʼʽ(0, "getSignatureHashKey error:" + e.getMessage());
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = list.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append(iterator.next());
                if (!iterator.hasNext()) break;
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Returns the SHA-256 of the UTF-8 bytes as 64 lowercase hex characters; a null argument
     * throws NullPointerException, which the catch below does not handle.
     */
    public static String sha256Hex(String raw) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(raw.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns a negative byte into 0..255, so -1 becomes "ff", and a
                // one-digit result such as "a" for 10 is padded to "0a" so every byte takes two
                // characters.
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    builder.append("0");
                }
                builder.append(hex);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the cached field, else calls ActivityThread.currentApplication() by reflection and,
     * only if that throws, AppGlobals.getInitialApplication(). A null return from the first call
     * does not trigger the second. This getter takes no lock and returns null when both paths
     * fail.
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        } else {
            try {
                Class<?> activityThread = Class.forName("android.app.ActivityThread");
                Method currentApplicationMethod = activityThread.getMethod("currentApplication");
                Application app = (Application) currentApplicationMethod.invoke(null);
                application = app;
            } catch (Exception e) {
                u2bcu2bf_2.ʻʼʽ(String.format("getApplication error, %s", e.getLocalizedMessage()));
                try {
                    Class<?> appGlobals = Class.forName("android.app.AppGlobals");
                    Method getInitialApplicationMethod = appGlobals.getMethod("getInitialApplication");
                    Application app = (Application) getInitialApplicationMethod.invoke(null);
                    application = app;
                } catch (Exception e1) {
                    u2bcu2bf_2.ʻʼʽ(String.format("getApplication error, %s", e1.getLocalizedMessage()));
                }
                if (application == null) {
                    u2bcu2bf_2.ʻʼʽ("getApplication fail");
                }
            }
            Application currentApp = application;
            return currentApp;
        }
    }

    /**
     * Caches the size only when width times height is positive; otherwise each call returns a new
     * 0x0 Size and retries later. For example, metrics of 1080 by 2400 store Size(1080, 2400).
     */
    public static Size getScreenSize() {
        Size size = screenSize;
        if (size != null) {
            return size;
        }
        synchronized (AppInfo.class) {
            if (screenSize == null) {
                Context context = getApplication();
                Resources resources = null;
                if (context != null) {
                    resources = context.getResources();
                }
                if (resources != null) {
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    if (metrics != null && metrics.widthPixels * metrics.heightPixels > 0) {
                        screenSize = new Size(metrics.widthPixels, metrics.heightPixels);
                    }
                }
            }
        }
        Size fallback = screenSize;
        return fallback != null ? fallback : new Size(0, 0);
    }

    /**
     * Stays null until an Application is found; the lock stops concurrent first calls from racing,
     * and a null Application leaves the field unset for a later retry.
     */
    public static String getPackageName2() {
        if (packageName != null) {
            return packageName;
        }
        synchronized (AppInfo.class) {
            Context context = getApplication();
            if (packageName == null && context != null) {
                packageName = context.getPackageName();
            }
        }
        return packageName;
    }

    /**
     * Scans the full installed-package list for an exact name match; an empty name, a missing
     * PackageManager, an empty list or any exception, including a null Application, yields false.
     */
    public static boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageManager packageManager = getApplication().getPackageManager();
            if (packageManager == null) {
                return false;
            }
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
            if (packageInfoList == null || packageInfoList.size() == 0) {
                return false;
            }
            for (PackageInfo packageInfo : packageInfoList) {
                if (packageName.equals(packageInfo.packageName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /** The application's label, as the launcher shows it. */
    public static String getAppName() {
        Application app = getApplication();
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
