/*
 * Shows an upgrade prompt whose version and description come from a VersionPopup fetched through
 * BrowserSessionManager, overwriting the placeholder text set just before. The close and upgrade
 * buttons share one click handler with a 500 ms debounce. Close logs "back" and dismisses the
 * dialog. Upgrade logs "update" and opens a freshly fetched URL, in the Play Store app for a
 * Google Play host or otherwise in a browser package picked from what is installed. An action
 * value of 3 hides the close button and leaves key-up events unhandled.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.common.collect.u2bcu2bf_2;

import io.bidmachine.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.analytics.events.DialogEvents;
import app.browser.BrowserSessionManager;
import app.common.AppInfo;
import app.download.logging.AppLogger.AppLogSink;
import app.util.LayoutUtils;
import app.user.config.VersionPopup;

/**
 * 版本升级提示弹窗
 */
public final class VersionDialog extends BaseDialog implements View.OnClickListener
{
    public ImageView closeButton;
    public TextView upgradeButton;
    public TextView descriptionText;
    public TextView versionText;
    public View container;
    public VersionPopup versionInfo;
    // 上次点击时间，用于点击防抖
    public long lastClickTime = 0;

    /**
     * 构造函数
     * @param context 上下文Activity
     * @param props 弹窗属性配置
     * @param callback 回调接口
     */
    public VersionDialog(@NonNull Activity context, BaseDialog.DialogConfig props, BaseDialog.DialogCallback callback)
    {
        super(context, props, callback);

        this.setContentView(2131558515);

        // container box
        container = this.findViewById(2131362015);
        LayoutUtils.setRoundedBackground(
        container,
        LayoutUtils.rgb(0x2B2B2B),
        LayoutUtils.dp(12.0F));

        // title
        ((TextView) this.findViewById(R.id.title)).setText("New Version");

        // close button
        closeButton = this.findViewById(com.smaato.sdk.R.id.close);
        closeButton.setOnClickListener(this);

        // version text
        versionText = this.findViewById(2131363235);
        versionText.setText("V1.1.0");

        // description text
        descriptionText = this.findViewById(2131362184);
        descriptionText.setText("Please upgrade for your data security");

        // upgrade button
        upgradeButton = this.findViewById(2131363226);
        upgradeButton.setText("Upgrade Now");
        LayoutUtils.setRoundedBackground(
        upgradeButton,
        LayoutUtils.rgb(0xFF8D1A),
        LayoutUtils.dp(12.0F));
        upgradeButton.setOnClickListener(this);

        // versionInfo is kept for the dialog's lifetime. Click and key logging serialise it with
        // toJsonString, and onKeyUp reads its action, so it must be set before any click or key
        // event.
        versionInfo = BrowserSessionManager.getInstance().createSession();
        versionText.setText("V" + versionInfo.version.value);
        descriptionText.setText(versionInfo.desc.value);
        // hide close button if force upgrade
        closeButton.setVisibility(versionInfo.action.value == 3 ? View.GONE : View.VISIBLE);
    }

    /**
     * 处理点击事件
     */
    @Override
    public final void onClick(View view)
    {
        // Example: a click at t=1000 ms is accepted; one at 1300 is dropped (300 < 500) and does
        // not move lastClickTime; one at 1600 is accepted. Since lastClickTime starts at 0, the
        // first click passes.
        if (System.currentTimeMillis() - lastClickTime < 500)
        { // prevent double click
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (view == closeButton)
        {
            AppLogSink callback = new AppLogSink();
            callback.dataBrief.setValue(versionInfo.toJsonString());
            DialogEvents.logDialogClick(this, "back", callback);

            this.dismiss();
        }
        else if (view == upgradeButton)
        {
            u2bcu2bf_2.ʼʽ(0, "VersionDlg upgrade click");
            AppLogSink opts = new AppLogSink();
            opts.dataBrief.setValue(versionInfo.toJsonString());
            DialogEvents.logDialogClick(this, "update", opts);

            // The URL comes from a new createSession call rather than from versionInfo. A null or
            // empty URL makes the upgrade click do nothing beyond the log entry.
            String url = BrowserSessionManager.getInstance().createSession().url.value;
            if (url == null || url.isEmpty())
            {
                return;
            }
            // Only the host picks the branch. A Google Play host, in any letter case, goes to the
            // store app; any other host, including null for a URL without an authority, goes to
            // the browser lookup.
            String host = URI.create(url).getHost();
            if ("play.google.com".equalsIgnoreCase(host))
            {
                if (!url.isEmpty())
                {
                    try
                    {
                        // setPackage pins the store app, so no other handler is offered. Any
                        // failure, such as that app being absent, is caught and only printed.
                        // NEW_TASK is set because the start goes through AppInfo.getApplication()
                        // rather than the dialog's Activity.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setPackage("com.android.vending");
                        AppInfo.getApplication().startActivity(intent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                // packageName starts empty, not null. If getApplication returns null the lookup is
                // skipped entirely, the empty name fails the isEmpty check below, and nothing is
                // launched.
                String packageName = "";
                Context _this = AppInfo.getApplication();
                List<String> packageNames = new ArrayList<>();
                Context appContext = AppInfo.getApplication();
                if (appContext != null)
                {
                    Context context = appContext.getApplicationContext();
                    // The device brand selects a preferred browser package: one brand maps to its
                    // own browser, other brands to a common one. Each is kept only if a launch
                    // intent exists for it; otherwise packageName becomes null and the generic
                    // lookup below runs.
                    String brandName = Build.BRAND.toLowerCase();
                    if (!TextUtils.isEmpty(brandName))
                    {
                        if ("vivo".equals(brandName))
                        {
                            packageName = context.getPackageManager().getLaunchIntentForPackage("com.vivo.browser") != null ? "com.vivo.browser" : null;
                        }
                        else if ("".equals(brandName))
                        {
                            if (context.getPackageManager().getLaunchIntentForPackage("") == null)
                            {
                                packageName = null;
                            }
                        }
                        else
                        {
                            packageName = context.getPackageManager().getLaunchIntentForPackage("com.android.chrome") != null ? "com.android.chrome" : null;
                        }
                    }
                    else
                    {
                        packageName = null;
                    }
                    if (packageName == null)
                    {
                        // Resolving a bare https view intent asks the system which activity opens
                        // web links by default.
                        Intent serviceIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
                        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(serviceIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        String resolvedPackageName = null;
                        if (resolveInfo != null)
                        {
                            ActivityInfo info = resolveInfo.activityInfo;
                            if (info != null)
                            {
                                resolvedPackageName = info.packageName;
                            }
                        }
                        // A null result or the package "android" means no single default handler
                        // was chosen (the system resolver answered), so every handler is listed
                        // instead.
                        if (resolvedPackageName == null || resolvedPackageName.equals("android"))
                        {
                            String defaultPackageName = null;
                            // Example: handlers A (system) and B, C (non-system) give packageNames
                            // [B, C], defaultPackageName A and packageName C. If the preferred
                            // browser is not among them, C is used. packageName stays null only
                            // when no non-system handler exists.
                            for (ResolveInfo it : context.getPackageManager().queryIntentActivities(serviceIntent, 0))
                            {
                                ActivityInfo activityInfo = it.activityInfo;
                                // Flagged packages are remembered separately and not listed
                                if ((activityInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
                                {
                                    defaultPackageName = activityInfo.packageName;
                                    continue;
                                }
                                packageName = activityInfo.packageName;
                                packageNames.add(packageName);
                            }
                            // Prefer chrome if it handles the intent
                            if (packageNames.contains("com.android.chrome"))
                            {
                                packageName = "com.android.chrome";
                            }
                            else
                            {
                                // Otherwise use the last listed browser, falling back to the flagged or resolved one
                                if (defaultPackageName != null)
                                {
                                    resolvedPackageName = defaultPackageName;
                                }
                                if (packageName == null)
                                {
                                    packageName = resolvedPackageName;
                                }
                            }
                        }
                        else
                        {
                            packageName = resolvedPackageName;
                        }
                        // Last resort: when no name was found, the common browser package is tried
                        // anyway. If it is not installed, the startActivity below throws and the
                        // exception is caught.
                        if (packageName == null || packageName.isEmpty())
                        {
                            packageName = "com.android.chrome";
                        }
                    }
                }
                if (!TextUtils.isEmpty(packageName))
                {
                    try
                    {
                        // setComponent(null) clears any explicit component, so only the package
                        // and the BROWSABLE category constrain resolution. NEW_TASK is needed
                        // because _this is not an Activity context.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setPackage(packageName);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        _this.startActivity(intent);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 获取弹窗唯一标识
     */
    @Override
    public final String getKey()
    {
        return "version";
    }

    /**
     * 处理按键事件
     * @param keyCode 按键码
     * @param event 按键事件
     * @return 是否处理了按键事件
     */
    @Override
    public final boolean onKeyUp(int keyCode, @NonNull KeyEvent event)
    {
        // 强制升级时不响应按键
        if (versionInfo.action.value == 3)
        {
            // Under forced upgrade this returns before super and before logging, so the key is
            // neither handled nor recorded here.
            return false;
        }

        // Every other key-up, not only back, logs a "back" click before delegating to BaseDialog.
        AppLogSink callback = new AppLogSink();
        callback.dataBrief.setValue(versionInfo.toJsonString());
        DialogEvents.logDialogClick(this, "back", callback);
        return super.onKeyUp(keyCode, event);
    }
}
