/*
 * Re-applies the activity's window setup after each global layout in which the navigation bar is
 * judged visible. Visibility starts from a decor child whose resource entry name is
 * navigationBarBackground. If that child is visible, a Samsung device below Android 10 answers
 * from its hide-bar global setting, and any other device answers from the decor view's
 * hide-navigation flag. To recognise Samsung the code needs the device ROM, which it works out
 * from the Build brand and manufacturer on the first visible check and caches in the static
 * RomUtils.romInfo for later calls.
 */
package app.immersive;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.annotation.NonNull;

import app.util.RomUtils;

public final class NavBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The activity whose window is inspected and whose setupWindow is re-run; it is held for the
     * listener's whole lifetime.
     */
    public final BaseActivity activity;

    public NavBarLayoutListener(BaseActivity activity) {
        this.activity = activity;
    }

    private static boolean checkNavigationBarShow(@NonNull final Window window) {
        boolean show = false;
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        for (int i = 0, count = decorView.getChildCount(); i < count; i++) {
            View child = decorView.getChildAt(i);
            final int id = child.getId();
            // A view without an id has no resource entry name, so it is skipped before the lookup.
            if (id != View.NO_ID) {
                String resourceEntryName;
                try {
                    resourceEntryName = com.blankj.utilcode.util.Utils.getApp().getResources().getResourceEntryName(id);
                } catch (Exception e) {
                    // A failed lookup counts as a non-matching name, so that child is passed over
                    // and the scan goes on.
                    resourceEntryName = "";
                }
                if ("navigationBarBackground".equals(resourceEntryName)
                        && child.getVisibility() == View.VISIBLE) {
                    show = true;
                    break;
                }
            }
        }
        if (show) {
            String samsungRom = RomUtils.ROM_SAMSUNG[0];
            RomUtils.RomInfo romInfo = RomUtils.romInfo;
            // The ROM info is computed only while the cache is empty, and later calls reuse the
            // same RomInfo, so a change to the detection below takes effect only in a new process.
            if (romInfo == null) {
                // Resolves and caches the ROM info from the device brand and manufacturer
                RomUtils.romInfo = new RomUtils.RomInfo();
                String brand;
                // A blank or unreadable brand becomes "unknown", and the manufacturer below gets
                // the same fallback, so isRightRom always receives non-null lowercase strings.
                try {
                    String buildBrand = Build.BRAND;
                    if (!TextUtils.isEmpty(buildBrand)) {
                        brand = buildBrand.toLowerCase();
                    } else {
                        brand = "unknown";
                    }
                } catch (Throwable e) {
                    brand = "unknown";
                }
                String manufacturer = "unknown";
                try {
                    String buildManufacturer = Build.MANUFACTURER;
                    if (!TextUtils.isEmpty(buildManufacturer)) {
                        manufacturer = buildManufacturer.toLowerCase();
                    }
                } catch (Throwable e) {
                }
                // The checks run in this order and the first match wins; only the branches up to
                // Nubia read a ROM-specific version property.
                if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_HUAWEI)) {
                    RomUtils.romInfo.name = RomUtils.ROM_HUAWEI[0];
                    String version = RomUtils.getRomVersion("ro.build.version.emui");
                    // The version keeps the second underscore-separated piece, so a value like
                    // "EmotionUI_9.1.0" gives "9.1.0"; a value with no underscore is kept whole.
                    String[] parts = version.split("_");
                    if (parts.length > 1) {
                        RomUtils.romInfo.version = parts[1];
                    } else {
                        RomUtils.romInfo.version = version;
                    }
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_VIVO)) {
                    RomUtils.romInfo.name = RomUtils.ROM_VIVO[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.vivo.os.build.display.id");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_XIAOMI)) {
                    RomUtils.romInfo.name = RomUtils.ROM_XIAOMI[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.build.version.incremental");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_OPPO)) {
                    RomUtils.romInfo.name = RomUtils.ROM_OPPO[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.build.version.opporom");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_LEECO)) {
                    RomUtils.romInfo.name = RomUtils.ROM_LEECO[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.letv.release.version");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_360)) {
                    RomUtils.romInfo.name = RomUtils.ROM_360[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.build.uiversion");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_ZTE)) {
                    RomUtils.romInfo.name = RomUtils.ROM_ZTE[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.build.MiFavor_version");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_ONEPLUS)) {
                    RomUtils.romInfo.name = RomUtils.ROM_ONEPLUS[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.rom.version");
                } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_NUBIA)) {
                    RomUtils.romInfo.name = RomUtils.ROM_NUBIA[0];
                    RomUtils.romInfo.version = RomUtils.getRomVersion("ro.build.rom.id");
                } else {
                    // Brands in this group get a name but no specific property, so their version
                    // comes from getRomVersion with an empty key.
                    if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_COOLPAD)) {
                        RomUtils.romInfo.name = RomUtils.ROM_COOLPAD[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_LG)) {
                        RomUtils.romInfo.name = RomUtils.ROM_LG[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_GOOGLE)) {
                        RomUtils.romInfo.name = RomUtils.ROM_GOOGLE[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_SAMSUNG)) {
                        RomUtils.romInfo.name = RomUtils.ROM_SAMSUNG[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_MEIZU)) {
                        RomUtils.romInfo.name = RomUtils.ROM_MEIZU[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_LENOVO)) {
                        RomUtils.romInfo.name = RomUtils.ROM_LENOVO[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_SMARTISAN)) {
                        RomUtils.romInfo.name = RomUtils.ROM_SMARTISAN[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_HTC)) {
                        RomUtils.romInfo.name = RomUtils.ROM_HTC[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_SONY)) {
                        RomUtils.romInfo.name = RomUtils.ROM_SONY[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_GIONEE)) {
                        RomUtils.romInfo.name = RomUtils.ROM_GIONEE[0];
                    } else if (RomUtils.isRightRom(brand, manufacturer, RomUtils.ROM_MOTOROLA)) {
                        RomUtils.romInfo.name = RomUtils.ROM_MOTOROLA[0];
                    } else {
                        // An unrecognised device is named after its lowercased manufacturer, which
                        // may be "unknown".
                        RomUtils.romInfo.name = manufacturer;
                    }
                    RomUtils.romInfo.version = RomUtils.getRomVersion("");
                }
                // Points the local at the new cache so that the Samsung check below reads the
                // freshly built info.
                romInfo = RomUtils.romInfo;
            }

            // On Samsung below Android 10 the hide-bar setting decides the visibility
            if (samsungRom.equals(romInfo.name) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // A setting value of 0 means the bar is not hidden; a missing setting or any other
                // failure drops through to the flag check.
                try {
                    return Settings.Global.getInt(com.blankj.utilcode.util.Utils.getApp().getContentResolver(),
                            "navigationbar_hide_bar_enabled") == 0;
                } catch (Exception e) {
                    // falls back to the system UI flags
                }
            }
            // This is reached only when a background view is visible: the bar counts as shown
            // unless the decor view has the hide-navigation flag set.
            show = (decorView.getSystemUiVisibility() &
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        }
        return show;
    }

    @Override
    public final void onGlobalLayout() {
        // This runs on every global layout of the content view's tree; when the bar is judged
        // hidden, nothing is done.
        boolean showNav = checkNavigationBarShow(activity.getWindow());
        if (showNav) {
            activity.setupWindow();
        }
    }
}
