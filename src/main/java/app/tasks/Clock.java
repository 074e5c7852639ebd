package app.tasks;

import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.DeviceEntry;
import app.device2.DeviceStore;
import app.device2.RegistrarClient;

/**
 * WhisperLink's shared helpers around the local device: who it is (the platform sets localDevice and
 * the registrar's own description when it starts), whether a device or id is the local one, the
 * time stamps the registrar stores, and the short texts its logs print for devices and callbacks.
 */
public final class Clock {

    /** The local device with its routes; null until the platform has started. */
    public static volatile Device localDevice;

    /** The description this device's registrar announces over mDNS; null until the platform has started. */
    public static volatile DeviceConfig localConfig;

    private Clock() {
    }

    /** A copy of the local device, so callers may change it; null before the platform starts. */
    public static Device getSelfDevice() {
        Device device = localDevice;
        return device == null ? null : new Device(device);
    }

    /** The local device with its current routes, as the explorers announce it. */
    public static Device getCurrentDevice() {
        return getSelfDevice();
    }

    /** The local device's uuid, the key it has among the known devices; empty before the platform starts. */
    public static String getSelfName() {
        Device device = localDevice;
        return device == null || device.uuid == null ? "" : device.uuid;
    }

    /** The local device's uuid, as sent to a player with the media source. */
    public static String uuid() {
        return getSelfName();
    }

    public static DeviceConfig getDeviceConfig() {
        return localConfig;
    }

    /** True when the id is the local device's uuid; a null or empty id never is. */
    public static boolean isValid(String deviceId) {
        return !Strings.isEmpty(deviceId) && deviceId.equals(getSelfName());
    }

    /** True when the device is the local one. */
    public static boolean isNull(Device device) {
        return device != null && isValid(device.uuid);
    }

    /** The local device is never confirmed over the network. */
    public static boolean isStale(Device device) {
        return isNull(device);
    }

    /** Registrar events about the local device itself are not passed on. */
    public static boolean isIgnored(Device device) {
        return isNull(device);
    }

    /** The registrar's own service is reached through its connection, never announced among the device's services. */
    public static boolean isExcluded(String serviceId) {
        return "registrar".equals(serviceId);
    }

    /**
     * How near a device is to the local one: 0 the local device itself, 1 a device of the same
     * account (its "at"), 2 any other device.
     */
    public static int priorityOf(Device device, Device self) {
        if (device == null || self == null) {
            return 2;
        }
        if (device.uuid != null && device.uuid.equals(self.uuid)) {
            return 0;
        }
        return !Strings.isEmpty(device.at) && device.at.equals(self.at) ? 1 : 2;
    }

    /**
     * Whether a service is open to a device that near: its access level ("accessory", announced as
     * "a") is the farthest nearness it serves, and 0 serves every device.
     */
    public static boolean matchesPriority(DeviceConfig service, int distance) {
        return service.accessory == 0 || distance <= service.accessory;
    }

    /** The time a description is stored at. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * The app name as an mDNS host label: letters, digits and hyphens only, the rest dropped. The
     * caller cuts it to the subtype length.
     */
    public static String getHostName(String appName) {
        StringBuilder label = new StringBuilder(appName.length());
        for (int i = 0; i < appName.length(); i++) {
            char ch = appName.charAt(i);
            if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || ch == '-') {
                label.append(ch);
            }
        }
        return label.toString();
    }

    /** A device for the logs: its friendly name, or its uuid when it has none. */
    public static String describe(Device device) {
        if (device == null) {
            return "null";
        }
        return device.friendlyName != null ? device.friendlyName : String.valueOf(device.uuid);
    }

    /** A callback for the logs: the service it calls back and the device that hosts it. */
    public static String describe(DeviceEntry callback) {
        if (callback == null) {
            return "null";
        }
        String serviceId = callback.config == null ? null : callback.config.serviceId;
        String uuid = callback.device == null ? null : callback.device.uuid;
        return serviceId + "@" + uuid;
    }

    /** A device for the monitor's logs: name and uuid. */
    public static String describeDevice(Device device) {
        return device == null ? "null" : describe(device) + " (" + device.uuid + ")";
    }

    public static String formatDevice(Device device) {
        return describeDevice(device);
    }

    /**
     * The target a Fling player connection is opened to (PlayerDeviceImpl): the device and app in
     * the entry travel with the connection itself, so this holds nothing more.
     */
    public static Clock create(EncodedEntry entry) {
        return new Clock();
    }

    /** The service host that runs the given services on this device. */
    public static app.service.ServiceHost createServiceHost(app.service.PlatformService[] services) {
        return new app.service.ServiceHost(services);
    }

    /**
     * Whether a device answers on a channel within the timeout (the device monitor's found and lost
     * checks): it needs a route on that channel and a registrar connection that opens.
     */
    public static boolean awaitConfirm(Device device, String channel, int timeoutMs) {
        if (device == null || device.routes == null || !device.routes.containsKey(channel)) {
            return false;
        }
        ClientConnection<DeviceStore, RegistrarClient> connection = openRegistrarConnection();
        try {
            connection.getClient();
            return true;
        } catch (org.apache.thrift.TException e) {
            Logger2.log("Clock", "No answer from " + describeDevice(device) + " on " + channel + " within " + timeoutMs + " ms", e);
            return false;
        } finally {
            connection.close();
        }
    }

    /** A connection to the local registrar, for its device store. */
    public static ClientConnection<DeviceStore, RegistrarClient> openRegistrarConnection() {
        return new ClientConnection<>("registrar");
    }
}
