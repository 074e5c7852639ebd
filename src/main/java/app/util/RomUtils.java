package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells the device's ROM (vendor skin) from its brand and manufacturer, and reads the ROM's
 * version property. NavBarLayoutListener fills romInfo once and reuses it.
 */
public final class RomUtils {
    // Each ROM is matched by any of its names; the first name is the one reported.
    public static final String[] ROM_HUAWEI = {"huawei"};
    public static final String[] ROM_VIVO = {"vivo"};
    public static final String[] ROM_XIAOMI = {"xiaomi"};
    public static final String[] ROM_OPPO = {"oppo"};
    public static final String[] ROM_LEECO = {"leeco", "letv"};
    public static final String[] ROM_360 = {"360", "qiku"};
    public static final String[] ROM_ZTE = {"zte"};
    public static final String[] ROM_ONEPLUS = {"oneplus"};
    public static final String[] ROM_NUBIA = {"nubia"};
    public static final String[] ROM_COOLPAD = {"coolpad", "yulong"};
    public static final String[] ROM_LG = {"lg", "lge"};
    public static final String[] ROM_GOOGLE = {"google"};
    public static final String[] ROM_SAMSUNG = {"samsung"};
    public static final String[] ROM_MEIZU = {"meizu"};
    public static final String[] ROM_LENOVO = {"lenovo"};
    public static final String[] ROM_SMARTISAN = {"smartisan", "deltainno"};
    public static final String[] ROM_HTC = {"htc"};
    public static final String[] ROM_SONY = {"sony"};
    public static final String[] ROM_GIONEE = {"gionee", "amigo"};
    public static final String[] ROM_MOTOROLA = {"motorola"};

    /** Null until the first lookup. */
    public static RomInfo romInfo;

    public static final class RomInfo {
        public String name;
        public String version;
    }

    /** brand and manufacturer come lowercased. */
    public static boolean isRightRom(String brand, String manufacturer, String... names) {
        for (String name : names) {
            if (name.equals(brand) || name.equals(manufacturer)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The system property's value; an empty name or value falls back to the build's display id,
     * and "unknown" when that is empty too.
     */
    public static String getRomVersion(String propertyName) {
        String value = "";
        if (!TextUtils.isEmpty(propertyName)) {
            value = getSystemProperty(propertyName);
        }
        if (TextUtils.isEmpty(value) || "unknown".equals(value)) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    value = display.toLowerCase();
                }
            } catch (Throwable ignore) {
            }
        }
        return TextUtils.isEmpty(value) ? "unknown" : value;
    }

    // android.os.SystemProperties is hidden, so it is reached by reflection.
    public static String getSystemProperty(String name) {
        try {
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method get = clz.getMethod("get", String.class, String.class);
            return (String) get.invoke(clz, name, "");
        } catch (Exception e) {
            return "";
        }
    }
}
