/*
 * Builds the device profile serialised as JSON: collectDeviceInfo fills a fresh DeviceInfo with
 * the local IP, the package name, the id values from SdkSettings, locale, clock, build and screen
 * data, app and SDK versions, VPN state, a status from ConfigHolder and a connection-type name.
 * initFields sets the JSON keys and defaults; orgnic and country have no Java field, so they keep
 * their defaults of 1 and empty. When ApplicationUtils returns no application, the steps that need
 * it leave the IP empty, vpn 0 and the connection class 0.
 */
package app.ads.params;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.config.ConfigHolder;
import app.ads.util.ApplicationUtils;
import app.common.AppInfo;
import app.common.DeviceUtils;
import app.settings.SdkSettings;
import json.JsonModel;
import json.JsonValue;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

public final class DeviceInfo extends JsonModel {

    public JsonValue<String> ip;
    public JsonValue<String> bundle;
    public JsonValue<String> gaid;
    public JsonValue<String> adid;
    public JsonValue<String> did;
    public JsonValue<String> lcountry;
    public JsonValue<String> language;
    public JsonValue<Long> timestamp;
    public JsonValue<String> brand;
    public JsonValue<String> model;
    public JsonValue<String> character;
    public JsonValue<Integer> os;
    public JsonValue<String> osVersion;
    public JsonValue<Integer> width;
    public JsonValue<Integer> height;
    public JsonValue<Double> inch;
    public JsonValue<Integer> pad;
    public JsonValue<String> appVersion;
    public JsonValue<String> sdkVersion;
    public JsonValue<Integer> vpn;
    public JsonValue<Integer> vip;
    public JsonValue<String> connType;

    @Override
    public void initFields() {
        putField(ip = new JsonValue<String>(""), "ip");
        putField(bundle = new JsonValue<String>(""), "bundle");
        putField(gaid = new JsonValue<String>(""), "gaid");
        putField(adid = new JsonValue<String>(""), "adid");
        putField(did = new JsonValue<String>(""), "did");
        putField(lcountry = new JsonValue<String>(""), "lcountry");
        putField(language = new JsonValue<String>(""), "lan");
        // collectDeviceInfo fills this with milliseconds since the epoch.
        putField(timestamp = new JsonValue<Long>(0l), "timestamp");
        putField(brand = new JsonValue<String>(""), "brand");
        putField(model = new JsonValue<String>(""), "model");
        putField(character = new JsonValue<String>(""), "character");
        // collectDeviceInfo also writes 2, so this value never changes.
        putField(os = new JsonValue<Integer>(2), "os");
        putField(osVersion = new JsonValue<String>(""), "osv");
        putField(width = new JsonValue<Integer>(0), "width");
        putField(height = new JsonValue<Integer>(0), "height");
        putField(inch = new JsonValue<Double>(0d), "inch");
        putField(pad = new JsonValue<Integer>(0), "pad");
        putField(appVersion = new JsonValue<String>(""), "appv");
        putField(sdkVersion = new JsonValue<String>(""), "sdkv");
        putField(new JsonValue<Integer>(1), "orgnic");
        // The default of 1 only survives if collectDeviceInfo is not used; that method writes 0
        // unless it finds a VPN transport.
        putField(vpn = new JsonValue<Integer>(1), "vpn");
        putField(vip = new JsonValue<Integer>(0), "vip");
        putField(connType = new JsonValue<String>(""), "conn_type");
        putField(new JsonValue<String>(""), "country");
    }

    public static DeviceInfo collectDeviceInfo() {
        DeviceInfo deviceInfo = new DeviceInfo();
        String ipAddr = "";
        Context context = ApplicationUtils.getApplication();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) ApplicationUtils
                    .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks(); // 获取所有网络
            if (networks != null) {
                // The first connected network decides the IP: mobile and Wi-Fi end the loop, while
                // a connected network of any other type is skipped and the search goes on.
                for (Network network : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // 判断网络类型并获取 IP 地址
                        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            try {
                                // 遍历所有网络接口，获取 IP 地址
                                interfaces:
                                for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                                    for (InetAddress inetAddress : Collections.list(intf.getInetAddresses())) {
                                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                            ipAddr = inetAddress.getHostAddress();
                                            break interfaces;
                                        }
                                    }
                                }
                            } catch (SocketException ex) {
                                // A socket failure is only logged, and ipAddr stays empty.
                                Log.e("localip", ex.toString());
                            }
                            // Ends the network search even when no address was found.
                            break;
                        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            WifiManager wm = (WifiManager) ApplicationUtils
                                    .getApplication().getApplicationContext()
                                    .getSystemService(Context.WIFI_SERVICE);
                            if (wm == null) {
                                // A missing WifiManager or WifiInfo also ends the search, with an
                                // empty IP.
                                break;
                            }
                            WifiInfo wi = wm.getConnectionInfo();
                            if (wi == null) {
                                break;
                            }
                            int ip = wi.getIpAddress();
                            // getIpAddress puts the first octet in the lowest byte, so the low
                            // byte is printed first; for example 0x0100A8C0 gives 192.168.0.1. The
                            // & 0xFF on the top byte removes the sign bits that the arithmetic
                            // shift copies in.
                            ipAddr = (ip & 0xFF) + "." + ((ip >> 8) & 0xFF)
                                    + "." + ((ip >> 16) & 0xFF) + "."
                                    + (ip >> 24 & 0xFF);
                            break;
                        }
                    }
                }
            }
        }

        deviceInfo.ip.setValue(ipAddr);
        String pkgName = AppInfo.getPackageName2();
        deviceInfo.bundle.setValue(pkgName);
        // These three ids are copied from the SdkSettings config as they are; nothing here checks
        // them.
        String gaid = SdkSettings.getInstance().config.didState.gaid
            .value;
        deviceInfo.gaid.setValue(gaid);
        String adid = SdkSettings.getInstance().config.didState.adid
            .value;
        deviceInfo.adid.setValue(adid);
        String did = SdkSettings.getInstance().config.didState.didValue
            .value;
        deviceInfo.did.setValue(did);
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        deviceInfo.lcountry.setValue(country);
        String language = locale.getLanguage();

        deviceInfo.language.setValue(language);
        long now = System.currentTimeMillis();
        deviceInfo.timestamp.setValue(now);
        String brand = Build.BRAND;
        deviceInfo.brand.setValue(brand);
        int os = 2;
        deviceInfo.os.setValue(os);
        String osVersion = Build.VERSION.RELEASE;
        deviceInfo.osVersion.setValue(osVersion);
        int width = AppInfo.getScreenSize().getWidth();
        deviceInfo.width.setValue(width);
        int height = AppInfo.getScreenSize().getHeight();
        deviceInfo.height.setValue(height);
        double inch = DeviceUtils.getScreenInches();
        deviceInfo.inch.setValue(inch);
        // 1 for a tablet, 0 otherwise.
        int pad = DeviceUtils.isTabletCached() ? 1 : 0;
        deviceInfo.pad.setValue(pad);
        String versionName = AppInfo.getVersionName();
        deviceInfo.appVersion.setValue(versionName);
        // A fixed string, not read from any build setting.
        deviceInfo.sdkVersion.setValue("1.0.0");
        int vpn = 0;
        if (context != null) {
            ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Only the active network is checked; if its capabilities are null, vpn stays 0.
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpn = 1;
                    } else {
                        vpn = 0;
                    }
                }
            }
        }
        deviceInfo.vpn.setValue(vpn);
        // Whatever status ConfigHolder reports is sent as vip.
        int vip = ConfigHolder.getInstance().getStatus();
        deviceInfo.vip.setValue(vip);
        HashMap<Integer, String> connTypeNames = ApplicationUtils.NetworkType.networkTypeNames;
        // key into connTypeNames; other non-wifi, non-mobile connections such as ethernet keep 1
        int networkClass = 1;
        if (context != null) {
            NetworkInfo activeNetwork = null;
            ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                activeNetwork = cm.getActiveNetworkInfo();
            }
            if (activeNetwork != null) {
                int networkType = activeNetwork.getType();
                if (networkType == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                    // Below Android 11 (API R) the network type is read without a permission
                    // check; from R on it needs READ_PHONE_STATE, and without that permission the
                    // class falls back to 3.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                            || ContextCompat.checkSelfPermission(context,
                                "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                        switch (tm.getNetworkType()) {
                            // 2G
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                networkClass = 4;
                                break;
                            // 3G
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                                networkClass = 5;
                                break;
                            // 4G
                            case TelephonyManager.NETWORK_TYPE_LTE:
                            // GSM and TD-SCDMA are grouped with LTE here, so they also give class
                            // 6.
                            case TelephonyManager.NETWORK_TYPE_GSM:
                            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                networkClass = 6;
                                break;
                            default:
                                // Any mobile type not listed, for example NR, gets 3.
                                networkClass = 3;
                                break;
                        }
                    } else {
                        networkClass = 3;
                    }
                } else if (networkType == ConnectivityManager.TYPE_WIFI) {
                    networkClass = 2;
                } else if (networkType != ConnectivityManager.TYPE_ETHERNET) {
                    // A connection that is not mobile, Wi-Fi or ethernet gets 0, the same as no
                    // active network or no context.
                    networkClass = 0;
                }
            } else {
                networkClass = 0;
            }
        } else {
            networkClass = 0;
        }
        // If the map has no name, or an empty one, for the class, the name for key 0 is sent
        // instead; for example, class 6 with no entry sends connTypeNames.get(0).
        String type = connTypeNames.get(networkClass);
        if (type == null || type.isEmpty()) {
            type = connTypeNames.get(0);
        }
        deviceInfo.connType.setValue(type);
        // Model and characteristics come from Build and DeviceUtils and do not depend on the
        // context.
        String model = Build.MODEL;
        deviceInfo.model.setValue(model);
        String character = DeviceUtils.getCharacteristics();
        deviceInfo.character.setValue(character);
        return deviceInfo;
    }

}
