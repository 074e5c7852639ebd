package app.device2;

import java.util.List;

import org.apache.thrift.TException;

/**
 * The Registrar service's calls as its Thrift client makes them (PushRegistry): devices and
 * services found or lost by an explorer, service lookups, and the user listener.
 */
public interface PushRegistration {
    void remoteServicesFound(Device device, List<DeviceConfig> services, String explorerId) throws TException;

    DeviceServices getDeviceServicesBySid(String sid) throws TException;

    Device getFullDeviceInfo() throws TException;

    DeviceServices getDeviceServices() throws TException;

    DeviceConfig getLocalService(String name) throws TException;

    DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String explorerId) throws TException;

    void remoteServicesLost(Device device, List<DeviceConfig> services, String explorerId) throws TException;

    DeviceEntry getDataExporterFor(String name) throws TException;

    void registerUserListener(DeviceEntry listener, boolean enabled) throws TException;

    void deregisterUserListener(DeviceEntry listener) throws TException;

    UserInfo getCurrentUserInfo(boolean refresh) throws TException;
}
