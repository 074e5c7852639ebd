package mdns.explorer;

import android.content.Context;

import app.callback.DeviceRepository;
import app.callback.MdnsClient;
import app.callback.ServiceBinder;
import app.callback.ServiceConnectionCallback;
import app.callback.ServiceListener;
import app.device2.Device;
import app.device2.DeviceConfig;
import app.device2.DeviceStore;
import app.platform.registrar.AppEnvironment;
import app.tasks.Clock;
import app.tasks.ConnectionFlags;
import app.tasks.Logger2;
import app.tasks.ThreadPools;

/**
 * DNS-SD explorer backed by JmDNS. Every operation is handed to the manager as a task
 * that runs on the shared thread pool.
 */
public final class JmdnsExplorer implements ServiceBinder {

    public final Context context;

    /**
     * Written by bind() and read by start() when it builds a StartTask, so each task captures the
     * values current when it is submitted.
     */
    public volatile ServiceListener discoverer;
    public volatile DeviceStore listener;

    /**
     * Gates start() and stop(). When false, both only log.
     */
    public volatile boolean enabled = true;

    /**
     * Accessed only through getManager().
     */
    public MdnsManager manager;

    /**
     * Constructs the DNS-SD explorer. Operations performed on the explorer are handed to
     * background tasks.
     *
     * @param context used by the manager, e.g. to obtain the multicast lock.
     */
    public JmdnsExplorer(final Context context) {
        this.context = context;
        AppEnvironment.getInstance().eventTransport.start();
        enabled = true;
    }

    @Override
    public void startService() {
        //no op
    }

    /**
     * Stops the DNS-SD discovery service on a background thread.
     */
    @Override
    public synchronized void stop() {
        if (enabled) {
            final MdnsManager mdnsManager = getManager();
            ThreadPools.runInBackground(new StopTask(mdnsManager), "JmdnsManager_stop");
        } else {
            Logger2.d("JmdnsExplorer", "JmdnsExplorer is not enabled - stop ignored.", null);
        }
    }

    /**
     * Callback when the system has a network state change
     */
    @Override
    public void onStatusChanged(final ConnectionFlags data) {
        Logger2.d("JmdnsExplorer", "onNetworkEvent " + data.toString(), null);

        // Only a wifiEth network starts discovery, and every other state stops it. Repeated start
        // events are absorbed by the started check in StartTask.
        if (data.wifiEth) {
            start();
        } else {
            stop();
        }
    }

    /**
     * @param repository discoverer that receives the found services
     * @param client     client kept as the device store
     */
    @Override
    public void bind(final DeviceRepository repository, final MdnsClient client) {
        discoverer = repository;
        listener = client;
        // Runs after both fields are set, so the submitted StartTask sees the new repository and
        // client.
        start();
    }

    /**
     * Starts a service search on a background thread.
     */
    @Override
    public void unbind() {
        final MdnsManager mdnsManager = getManager();
        ThreadPools.runInBackground(new SearchTask(mdnsManager), "JmdnsManager_srch");
    }

    @Override
    public void reconnect() {
        // Requires an earlier bind() with a DeviceRepository, because discoverer is null until
        // then.
        final MdnsClient client = ((DeviceRepository) discoverer).mdnsClient;
        client.addCallback(new ServiceConnectionCallback(this));
    }

    /**
     * Synchronized lazy creation, so every task shares one manager and its state.
     */
    public synchronized MdnsManager getManager() {
        if (manager == null) {
            this.manager = new MdnsManager(context, this);
        }

        return this.manager;
    }

    @Override
    public void disconnect() {
        final MdnsManager searchManager = getManager();
        // The device and config are read on the calling thread when the call is made, not when the
        // tasks run.
        final Device device = Clock.getCurrentDevice();
        ThreadPools.runInBackground(new ResetSearchTask(searchManager, device), "JmdnsManager_rstSrch");
        // This returns the same instance as searchManager.
        final MdnsManager registerManager = getManager();
        final DeviceConfig config = Clock.getDeviceConfig();
        ThreadPools.runInBackground(new AddDeviceConfigTask(registerManager, config), "JmdnsManager_addDR");
    }

    @Override
    public synchronized void connect() {
        final MdnsManager mdnsManager = getManager();
        ThreadPools.runInBackground(new ClearCacheTask(mdnsManager), "JmdnsManager_clrCache");
    }

    @Override
    public void destroy() {
        final MdnsManager mdnsManager = getManager();
        ThreadPools.runInBackground(new StopSearchTask(mdnsManager), "JmdnsManager_stopSrch");
    }

    public synchronized void start() {
        if (enabled) {
            ThreadPools.runInBackground(new StartTask(getManager(), discoverer, listener), "JmdnsManager_start");
        } else {
            Logger2.d("JmdnsExplorer", "JmdnsExplorer is not enabled. Skipping start", null);
        }
    }

    @Override
    public void flush() {
        final MdnsManager mdnsManager = getManager();
        ThreadPools.runInBackground(new ClearCacheDm2Task(mdnsManager), "JmdnsManager_clrCacheDM2");
    }

    @Override
    public String getPackageName() {
        return "mdns";
    }

    @Override
    public String getServiceName() {
        return "inet";
    }
}
