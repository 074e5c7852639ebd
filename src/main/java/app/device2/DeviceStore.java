/*
 * Declares the operations of a device store. It covers looking up devices by name or query,
 * saving, applying, checking and deleting configs, managing device entries, and opening or
 * fetching sessions. Only the contract is given, so the order of calls and any state shared
 * between methods come from whatever implements it.
 */
package app.device2;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

/**
 * Every method declares TException, so even lookups can fail and callers must handle
 * it.
 */
public interface DeviceStore {
    Device getDevice(String name) throws TException;
    /**
     * Several methods here return a raw ArrayList, so the element type is unchecked and callers
     * must cast each element themselves.
     */
    ArrayList findDevices(DeviceQuery q) throws TException;
    ArrayList getAllDevices() throws TException;
    ArrayList getAllConfigs() throws TException;
    void saveConfig(DeviceConfig config) throws TException;
    /**
     * Unlike saveConfig, this returns a DeviceConfig, taking the target names alongside the
     * config.
     */
    DeviceConfig applyConfig(DeviceConfig config, List<String> names) throws TException;
    String resolveName(String name) throws TException;
    void deleteConfig(DeviceConfig config) throws TException;
    DeviceEntry createDeviceEntry(String name, String type, int port, short kind, int flags) throws TException;
    void registerEntry(DeviceEntry de) throws TException;
    List<DeviceConfig> getConfigsFor(Device dev) throws TException;
    void removeEntry(DeviceEntry de) throws TException;
    void removeDevices(List<Device> devices) throws TException;
    ArrayList findByQuery(DeviceQuery q) throws TException;
    Session openSession(String serviceName) throws TException;
    void flush() throws TException;
    /**
     * items is a raw List. Neither mode nor flag is limited to particular values by its type.
     */
    void syncDevices(int mode, List items, boolean flag) throws TException;
    void updateEntry(DeviceEntry de) throws TException;
    ArrayList getPendingEntries() throws TException;
    void applyConfigWithOptions(DeviceConfig config, List<String> names, boolean flag) throws TException;
    void validateConfig(DeviceConfig config, List<String> targets) throws TException;
    void checkConfig(DeviceConfig config, List<String> targets) throws TException;
    void storeAll(ArrayList entries) throws TException;
    ArrayList listEntries() throws TException;
    void removeByName(String name) throws TException;
    /**
     * Both this and openSession map a String to a Session; the signatures alone don't distinguish
     * them.
     */
    Session getSession(String name) throws TException;
}
