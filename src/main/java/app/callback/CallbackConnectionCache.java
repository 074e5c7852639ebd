/*
 * Keeps one connection entry per local callback, keyed by the callback's service ID. Each entry
 * holds a lazily connected service client and its own single-thread executor, and a read-write
 * lock guards both the map and a ServiceRegistry. invokeCallback looks up the entry and queues a
 * CallbackInvoker on that entry's executor, so calls to one callback run one at a time in
 * submission order. ServiceDiscoveryTask runs a discovery listener with retries and swaps in a new
 * connection after failures. removeConnection drops the entry from the map and registry, then
 * marks it inactive and shuts its executor, so tasks still queued skip their call.
 */
package app.callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.device2.DeviceConfig;
import app.device2.DeviceEntry;
import app.device2.DiscoveryServices;
import app.registry.ServiceRegistry;
import org.apache.thrift.TException;
import app.tasks.Clock;
import app.tasks.Logger2;
import app.tasks.ServiceConnection;
import app.tasks.Strings;
import app.tasks.ThreadPools;
import app.wpt.WptException;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.TServiceClient;
import net.renvanix.TransportException;

public final class CallbackConnectionCache
  {
    /**
     * Guards both connectionCache and serviceRegistry; writers hold the write lock across both
     * updates so the map and registry change together.
     */
    public final ReentrantReadWriteLock connectionCacheLock = new ReentrantReadWriteLock();
    /**
     * Keyed by config.serviceId; a value is created in addCallbackConnection and taken out only by
     * removeConnection.
     */
    public final HashMap<String, ConnectionEntry> connectionCache = new HashMap();
    public final ServiceRegistry serviceRegistry;

    /**
     * serviceClasses goes only to the ServiceRegistry, which addCallbackConnection later registers
     * callbacks against.
     */
    public CallbackConnectionCache(Class<?>[] serviceClasses)
    {
        serviceRegistry = new ServiceRegistry(serviceClasses);
    }
  
    /**
     * Returns false instead of throwing when the callback, its deviceId, its config or a non-empty
     * serviceId is missing; otherwise the result is whatever Clock.isValid says about the
     * deviceId.
     */
    public static boolean isLocalCallback(DeviceEntry callback)
    {
        if ((callback != null) && (callback.deviceId != null))
        {
            DeviceConfig config = callback.config;
            if ((config != null) && (!Strings.isNullOrEmpty(config.serviceId)))
            {
                return Clock.isValid(callback.deviceId);
            }
        }
        return false;
    }

    /**
     * Throws rather than returning null, so the map is never read or written with a null key;
     * callers that must not throw test isLocalCallback first.
     */
    public static String getServiceId(DeviceEntry callback)
    {
        if ((callback != null) && (callback.config != null) && (!Strings.isNullOrEmpty(callback.config.serviceId)))
            return callback.config.serviceId;
        throw new IllegalArgumentException("Invalid DeviceCallback -- must contain a callback service with a valid service ID");
    }

    /**
     * Throws IllegalArgumentException for a non-local callback. The read-locked lookup lets the
     * common already-present case skip the write lock. Another thread can add the same ID between
     * that lookup and taking the write lock, so containsKey is checked again under the lock, and a
     * duplicate only logs a warning.
     */
    public final <N , T extends TServiceClient> void addCallbackConnection(DeviceEntry callback, TServiceClientFactory<T> factory, Class<N> serviceClass)
    {
        if (!isLocalCallback(callback))
            throw new IllegalArgumentException("Invalid DeviceCallback -- callback must be hosted on local device");
        boolean bool = getConnection(callback) != null;
        if (!bool)
        {
            // The entry and the registry both receive this DeviceEntry built from callback, not
            // the caller's object.
            DeviceEntry callbackCopy = new DeviceEntry(callback);
            this.connectionCacheLock.writeLock().lock();
            try
            {
                if (this.connectionCache.containsKey(CallbackConnectionCache.getServiceId(callbackCopy)))
                {
                    Logger2.warn("CallbackConnectionCache", "Redundant call for addCallbackConnection for callback: " + Clock.describe(callbackCopy), null);
                    return;
                }
                this.connectionCache.put(CallbackConnectionCache.getServiceId(callbackCopy), new ConnectionEntry(callbackCopy, factory));
                this.serviceRegistry.register(serviceClass, callbackCopy);
            }
            finally
            {
                this.connectionCacheLock.writeLock().unlock();
            }
        }   
    }

    /**
     * The keys are copied into a list first because removeConnection deletes from connectionCache;
     * iterating the live key set while removing would throw ConcurrentModificationException. The
     * write lock is reentrant, so each removeConnection call can lock it again while it is held
     * here.
     */
    public final void removeAllConnections()
    {
        connectionCacheLock.writeLock().lock();
        try
        {
            ArrayList serviceIds = new ArrayList(this.connectionCache.keySet());
            String str;
            Iterator iterator = serviceIds.iterator();
            while (iterator.hasNext())
            {
                str = (String)iterator.next();
                removeConnection(str);
            }
            return;
        }
        finally
        {
            this.connectionCacheLock.writeLock().unlock();
        }

    }

    /**
     * An unknown ID only logs and still calls unregister. The entry's shutdown runs after this
     * method's unlock, though when called from removeAllConnections the outer write lock is still
     * held at that point.
     */
    public final void removeConnection(String serviceId)
    {
        this.connectionCacheLock.writeLock().lock();
        ConnectionEntry entry;
        try
        {
            entry = this.connectionCache.remove(serviceId);
            Logger2.debug("CallbackConnectionCache", (entry == null ? "No callback entry found for: " : "Removing callback connection for: ") + serviceId, null);
            this.serviceRegistry.unregister(serviceId);
        }
        finally
        {
            this.connectionCacheLock.writeLock().unlock();
        }

        if (entry != null)
        {
            // Written under the entry's monitor, matching the reads in both run methods, so a task
            // that checks after this point sees false and opens no connection.
            synchronized (entry)
            {
                entry.active = false;
            }
            entry.client.reset();
            // shutdown refuses new tasks, which makes invokeCallback catch
            // RejectedExecutionException, but already queued invokers still run and find active
            // false.
            entry.executor.shutdown();
        }

    }

    /**
     * Returns the registry's keys, not connectionCache's key set.
     */
    public final Set getConnectionKeys()
    {
        Set serviceRegistryKeys;
        ReentrantReadWriteLock.ReadLock readLock = this.connectionCacheLock.readLock();
        readLock.lock();
        try
        {
            serviceRegistryKeys = this.serviceRegistry.getRegisteredKeys();
        }
        finally
        {
            readLock.unlock();
        }
  
        return serviceRegistryKeys;
    }

    /**
     * Nothing connects on the calling thread. A missing entry or a shut-down executor only logs.
     * getConnection throws for a callback without a service ID.
     */
    public final void invokeCallback(DeviceEntry callback, ServiceConnection.Handler handler)
    {
        ConnectionEntry entry = getConnection(callback);

        if (entry != null)
        {
            try
            {
                entry.executor.execute(new CallbackInvoker(callback, handler, entry));
                return;
            }
            catch (RejectedExecutionException e)
            {
                Logger2.debug("CallbackConnectionCache", "couldn't invoke callback on executor. reason: " + e.getMessage(), null);
                return;
            }

        }
        Logger2.debug("CallbackConnectionCache", "No callback data found when trying to invoke callback: " +  Clock.describe(callback), null);
    }

    /**
     * Fetch specified connection entry
     * @param callback the callback metadata
     * @return the connection entry if it exists, otherwise null
     */
    public final ConnectionEntry getConnection(DeviceEntry callback)
    {
        connectionCacheLock.readLock().lock();
        try
        {
            return this.connectionCache.get(CallbackConnectionCache.getServiceId(callback));
        }
        finally
        {
            connectionCacheLock.readLock().unlock();
        }

    }

    /**
     * Remove the specified connection entry from cache
     * @param callback connection callback metadata
     */
    public final void removeCallbackConnection(DeviceEntry callback)
    {
        // Non-local callbacks are ignored here, unlike addCallbackConnection, which throws for
        // them; both notifyConnectFailure methods call this from executor threads.
        if (isLocalCallback(callback))
            removeConnection(CallbackConnectionCache.getServiceId(callback));
    }

    /**
     * One queued call: it checks active, gets a connected client, and then calls the handler while
     * holding the client's monitor but no longer the entry's.
     */
    public final class CallbackInvoker<N , T extends TServiceClient> implements Runnable
  {
      public final DeviceEntry deviceCallback;
      public final ServiceConnection.Handler<N> listener;
      public final ConnectionEntry<N, T> connectionEntry;
      public CallbackInvoker(DeviceEntry callback, ServiceConnection.Handler<N> handler, ConnectionEntry<N, T> entry)
        {
            this.deviceCallback = callback;
            this.listener = handler;
            this.connectionEntry = entry;
        }

      /**
       * WptException and TransportException are logged with their code or type in the message; any
       * other exception is passed to the logger as the cause.
       */
      public static void logConnectFailure(Exception e, DeviceEntry callback)
      {
          String mesage;
          if ((e instanceof WptException))
          {
              mesage = "Exception (WPTException), when attempting to connect to callback:" + Clock.describe(callback) + ", reason=" + ((WptException)e).errorCode + ", message=" + e.getMessage();
              Logger2.error("CallbackConnectionCache", mesage, null);
          } 
          else if ((e instanceof TransportException))
          {
              mesage = "Exception (TTransportException), when attempting to connect to callback:" + Clock.describe(callback) + ", reason=" + ((TransportException)e).errorType + ", message=" + e.getMessage();
              Logger2.error("CallbackConnectionCache", mesage, null);
          }          
          else
          {
              Logger2.error("CallbackConnectionCache", "Failed to connect to callback: " + Clock.describe(callback), e);
          }
      }

      @Override
      public final void run()
      {
         N client = null;

          // Lock order is entry, then ServiceConnection; the client's monitor is only taken after
          // both are released.
          synchronized (connectionEntry)
          {
            boolean active;
            synchronized (connectionEntry)
            {
                active = connectionEntry.active;
            }
            if (active)
            {
              ServiceConnection<N, T> serviceConnection = connectionEntry.client;
              synchronized (serviceConnection)
              {
                try
                {
                    // On TException the failure is logged, reported to the handler, and the
                    // connection is reset before the next queued invoker uses it.
                    client = serviceConnection.get(2000);
                }
                catch (TException e)
                {

                    logConnectFailure(e, deviceCallback);
                    notifyConnectFailure(e);
                    serviceConnection.reset();
                 }
             }
           }
        }

        // client is still null when the entry was inactive or connecting failed, and then no
        // handler call happens.
        if (client != null)
        {
            try
            {
                synchronized (client)
                {
                    listener.invoke(client);
                    return;

                }

            }
            catch (Exception e)
            {
                // Any exception from invoke lands here, but only WptException and
                // TransportException lead to a connectFail call.
                logConnectFailure(e, this.deviceCallback);
                notifyConnectFailure(e);
            }

        }


      }
    
      /**
       * Other exception types produce no handler call. A WptException with errorType 1006, or a
       * TransportException with errorType 1, first removes this callback's connection, which shuts
       * down the executor running this task; the current task still completes. Example:
       * TransportException with errorType 1 removes the entry, then calls connectFail(1).
       */
      public final void notifyConnectFailure(Exception e)
      {
          int i;

          if ((e instanceof WptException))
          {
              TransportException wptException = (WptException)e;
              i = wptException.errorType;
              if (i == 1006)
                  removeCallbackConnection(this.deviceCallback);
              try
              {
                  listener.connectFail(i);
                  return;
              }
              catch (TException e1)
              {
                  Logger2.error("CallbackConnectionCache", "handler.connectFail() throw exception", e1);
              }
          }
          else if ((e instanceof TransportException))
          {
              TransportException transportException = (TransportException)e;
              i = transportException.errorType;
              if (i == 1)
                  removeCallbackConnection(this.deviceCallback);
              try
              {
                  listener.connectFail(i);
                  return;
              }
              catch (TException e1)
              {
                  Logger2.error("CallbackConnectionCache", "handler.connectFail() throw exception", e1);
              }

          }
      }
    }

    /**
     * client is not final because ServiceDiscoveryTask replaces it after failures; active starts
     * true and only removeConnection sets it false.
     */
    public final class ConnectionEntry<N , T extends TServiceClient>
    {
        public ServiceConnection<N, T> client;
        public final ExecutorService executor;
        public boolean active;
        
        public ConnectionEntry(DeviceEntry callback, TServiceClientFactory factory)
        {
            this.client = new ServiceConnection(callback, factory);
            ScheduledExecutorService mainPool = ThreadPools.mainThreadPool;
            // Each entry gets its own thread, which ends once removeConnection shuts the executor
            // and queued work has drained.
            this.executor = Executors.newSingleThreadExecutor(new ThreadPools.NamedThreadFactory("CallbackConnectionCache_Data"));
            this.active = true;
        }
    }

    /**
     * Gets a client through createClient, then calls onDiscovered up to three times until it
     * returns true; a thrown error replaces the connection and fetches a fresh client for the next
     * round.
     */
    public final class ServiceDiscoveryTask
            implements Runnable
    {
        public final DeviceEntry deviceCallback;
        public final ServiceConnection.Listener<DiscoveryServices.DiscoveryClient> listener;
        public final ConnectionEntry<DiscoveryServices.DiscoveryClient, DiscoveryServices.Discovery> connectionEntry;

        public ServiceDiscoveryTask(DeviceEntry callback, ServicesCallback discoveryListener, ConnectionEntry entry)
        {
            this.deviceCallback = callback;
            this.listener = discoveryListener;
            this.connectionEntry = entry;
        }

        public static void logConnectFailure(Exception error, DeviceEntry callback)
        {
            String str;
            if ((error instanceof WptException)) {
                str = "Exception (WPTException), when attempting to connect to callback:" + Clock.describe(callback) + ", reason=" + ((WptException)error).errorCode + ", message=" + error.getMessage();
                Logger2.error("CallbackConnectionCache", str, null);
            } else if ((error instanceof TransportException)) {
                str = "Exception (TTransportException), when attempting to connect to callback:" + Clock.describe(callback) + ", reason=" + ((TransportException)error).errorType + ", message=" + error.getMessage();
                Logger2.error("CallbackConnectionCache", str, null);
            } else {
                Logger2.error("CallbackConnectionCache", "Failed to connect to callback: " + Clock.describe(callback), error);
            }
        }

        @Override
        public final void run() {
            // i counts failed rounds, whether false was returned or an exception thrown. Example:
            // false, exception, false brings i to 3 with bool false, and notifyConnectFailure
            // receives the exception from round two; three plain false returns leave lastError
            // null and notify no one.
            int i = 0;
            DiscoveryServices.DiscoveryClient client = null;
            synchronized (connectionEntry) {
                boolean bool;
                synchronized (connectionEntry) {
                    bool = connectionEntry.active;
                }
                if (bool) {
                    client = createClient(connectionEntry.client);
                }
            }
            Exception lastError = null;
            boolean bool = false;
            while ((i < 3) && (client != null) && (!bool)) {
                try {
                    synchronized (client) {
                        bool = ((ServicesCallback) listener).onDiscovered(client);
                        if (!bool) {
                            i++;
                        }
                        // Logged after every return from onDiscovered, false included.
                        Logger2.info("CallbackConnectionCache", "Service discovery callback invokes successfully", null);
                    }
                } catch (Exception error) {
                    lastError = error;
                    i++;
                    logConnectFailure(lastError, deviceCallback);
                    // The connection that threw is reset and replaced with a new one built from
                    // Discovery.Factory, so the retry never reuses it.
                    connectionEntry.client.reset();
                    connectionEntry.client = new ServiceConnection(deviceCallback, new DiscoveryServices.Discovery.Factory());
                    synchronized (connectionEntry) {
                        boolean bool1;
                        synchronized (connectionEntry) {
                            bool1 = connectionEntry.active;
                        }
                        // If the entry became inactive meanwhile, client becomes null and the loop
                        // ends while lastError stays set, so that failure is still reported.
                        client = bool1 ? createClient(connectionEntry.client) : null;
                        if (bool1 && (client == null)) {
                            lastError = null;
                        }
                    }
                }
            }
            // If createClient obtained no client, lastError is null here and this call
            // notifies no one. In that case createClient has already reported the failure.
            if (!bool) {
                notifyConnectFailure(lastError);
            }
        }

        /**
         * Holds the monitor of the connection passed in for every attempt, even after the local
         * variable points to a replacement. Returns null after three TExceptions, having already
         * reported the last one through notifyConnectFailure.
         */
        public final DiscoveryServices.DiscoveryClient createClient(ServiceConnection<DiscoveryServices.DiscoveryClient, DiscoveryServices.Discovery> connection) {
            DiscoveryServices.DiscoveryClient client = null;
            synchronized (connection) {
                Exception lastError = null;
                int i = 0;
                // Up to three attempts, each failure replaces the connection with a fresh one
                while ((i < 3) && (client == null)) {
                    try {
                        Logger2.info("CallbackConnectionCache", "Create client for service discovery callback: Retry= " + i, null);
                        client = connection.get(2000);
                    } catch (TException error) {
                        lastError = error;
                        logConnectFailure(lastError, deviceCallback);
                        connection.reset();
                        i++;
                        // The fresh connection is stored on the entry. The object the
                        // caller passed in is left reset.
                        connection = new ServiceConnection(deviceCallback, new DiscoveryServices.Discovery.Factory());
                        connectionEntry.client = connection;
                    }
                }
                if (client == null) {
                    notifyConnectFailure(lastError);
                }
            }
            return client;
        }

        /**
         * Same error mapping as CallbackInvoker.notifyConnectFailure, reported through
         * ServicesCallback.onError; a null or other exception type notifies nothing.
         */
        public final void notifyConnectFailure(Exception error) {
            int i;
            if ((error instanceof WptException)) {
                TransportException wptException = (WptException) error;
                i = wptException.errorType;
                if (i == 1006) {
                    removeCallbackConnection(deviceCallback);
                }
                try {
                    ((ServicesCallback) listener).onError(i);
                } catch (TException handlerError) {
                    Logger2.error("CallbackConnectionCache", "handler.connectFail() throw exception", handlerError);
                }
            } else if ((error instanceof TransportException)) {
                TransportException transportException = (TransportException) error;
                i = transportException.errorType;
                if (i == 1) {
                    removeCallbackConnection(deviceCallback);
                }
                try {
                    ((ServicesCallback) listener).onError(i);
                } catch (TException handlerError) {
                    Logger2.error("CallbackConnectionCache", "handler.connectFail() throw exception", handlerError);
                }
            }
        }
    }
}
