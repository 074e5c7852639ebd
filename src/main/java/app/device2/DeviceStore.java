package app.device2;

import java.util.ArrayList;
import java.util.List;

import transport.BaseTransportException;

/**
 * Every method declares BaseTransportException, so even lookups can fail and callers must handle
 * it.
 */
public interface DeviceStore {
    Device getDevice(String name) throws BaseTransportException;
    /**
     * Raw ArrayList returns carry no element type; callers must cast, and a mismatch fails only at
     * that cast.
     */
    ArrayList findDevices(DeviceQuery q) throws BaseTransportException;
    ArrayList getAllDevices() throws BaseTransportException;
    ArrayList getAllConfigs() throws BaseTransportException;
    void saveConfig(DeviceConfig config) throws BaseTransportException;
    DeviceConfig applyConfig(DeviceConfig config, List<String> names) throws BaseTransportException;
    String resolveName(String name) throws BaseTransportException;
    void deleteConfig(DeviceConfig config) throws BaseTransportException;
    DeviceEntry createDeviceEntry(String name, String type, int port, short kind, int flags) throws BaseTransportException;
    void registerEntry(DeviceEntry de) throws BaseTransportException;
    List<DeviceConfig> getConfigsFor(Device dev) throws BaseTransportException;
    void removeEntry(DeviceEntry de) throws BaseTransportException;
    void removeDevices(List<Device> devices) throws BaseTransportException;
    ArrayList findByQuery(DeviceQuery q) throws BaseTransportException;
    Session openSession(String serviceName) throws BaseTransportException;
    void flush() throws BaseTransportException;
    /**
     * items is a raw List, so the compiler checks nothing about what it holds.
     */
    void syncDevices(int mode, List items, boolean flag) throws BaseTransportException;
    void updateEntry(DeviceEntry de) throws BaseTransportException;
    ArrayList getPendingEntries() throws BaseTransportException;
    void applyConfigWithOptions(DeviceConfig config, List<String> names, boolean flag) throws BaseTransportException;
    void validateConfig(DeviceConfig config, List<String> targets) throws BaseTransportException;
    void checkConfig(DeviceConfig config, List<String> targets) throws BaseTransportException;
    /**
     * entries is raw too; any element type compiles.
     */
    void storeAll(ArrayList entries) throws BaseTransportException;
    ArrayList listEntries() throws BaseTransportException;
    void removeByName(String name) throws BaseTransportException;
    Session getSession(String name) throws BaseTransportException;
}
