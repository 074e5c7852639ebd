/*
 * Adapts one discovered Device to the Player interface by turning every operation into a
 * ServiceCall and queuing it on a per-instance executor. Each queued call opens its own
 * connection, runs against the connected RemoteClient, converts failures into
 * IllegalArgumentException, IllegalStateException or IOException, and closes the connection.
 * Callers get back a PlayerFuture that completes when the call finishes and can notify one
 * callback. Status listeners share state with ControllerAdapter.devicesByName: the handler is
 * registered remotely only when no instance is mapped for the device uuid, and unregistered when
 * the last listener is removed.
 */
package app.whisper.adapter;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.device2.Device;
import app.device2.DeviceEntry;
import app.tasks.Clock;
import tasks.ConnectTask;
import app.tasks.EncodedEntry;
import app.util3.NamedValue;
import app.util3.StatusInfo;
import app.util3.StatusListener;

import player.Player;

import remote.ActionButton;
import remote.AdState;
import remote.ErrorKind;
import remote.ErrorType;
import remote.MediaInfo;
import remote.PlayerException;
import remote.RemoteClient;
import remote.ServiceConnection;

public final class PlayerDeviceImpl implements Player {

    // FIELDS //////////////////////////////////////////////////////////////////////////////////////

    static final String TAG = "PlayerDeviceImpl";

    public Device device;
    /**
     * Holds StatusListener objects; every read and write synchronizes on the list itself, because
     * the add in addStatusListener runs on the executor thread.
     */
    public ArrayList statusListeners = new ArrayList();
    /**
     * One executor per instance, so calls to one device run one after another in submission order.
     */
    public CallExecutor executor;


    // CONSTRUCTORS ////////////////////////////////////////////////////////////////////////////////

    public PlayerDeviceImpl(Device device) {
        this.device = device;
        executor = new CallExecutor();
    }


    // METHODS /////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both depend only on the device uuid, so any Player whose getId
        // matches is equal, whatever its class.
        if (obj instanceof Player)
            return device.uuid.equals(((Player)obj).getId());
        return false;
    }

    @Override
    public final Pending<Long> getDuration() {
        // Every remote operation follows this shape: an anonymous ServiceCall passed to submitCall
        // with the message used for the wrapping IOException.
        return submitCall(
                new ServiceCall<Long>() {
                    public final Long execute(RemoteClient client) throws PlayerException, Exception {
                        return client.getDuration();
                    }
                }, "Cannot get Duration from media device"
        );
    }

    @Override
    public final String getName() {
        return device.friendlyName;
    }

    @Override
    public final Pending<Long> getPosition() {
        return submitCall( new ServiceCall<Long>() {
            public final Long execute(RemoteClient client) throws PlayerException, Exception {
                return client.getPosition();
            }
        }, "Cannot get Position from media device"
        );
    }

    @Override
    public final Pending<StatusInfo> getStatus() {
        return submitCall( new ServiceCall<StatusInfo>() {
            public final StatusInfo execute(RemoteClient client) throws PlayerException, Exception {
                // The raw ActionButton is reduced to a StatusInfo by toStatusInfo on the executor
                // thread.
                ActionButton button = client.getStatus();
                return toStatusInfo(button);
            }
        }, "Cannot get Status from media device"
        );
    }

    @Override
    public final int hashCode() {
        return device.uuid.hashCode();
    }

    @Override
    public final Pending<Void> pause() {
        return submitCall( new ServiceCall<Void>() {
            public final Void execute(RemoteClient client) throws PlayerException, Exception {
                client.pause();
                return null;
            }
        }, "Cannot pause media device"
        );

    }

    @Override
    public final Pending<Void> play() {
        return submitCall( new ServiceCall<Void>() {
            public final Void execute(RemoteClient client) throws PlayerException, Exception {
                client.play();
                return null;
            }
        }, "Cannot play media device"
        );
    }

    @Override
    public final Pending seek(long position) {
        return submitCall(new SeekCommand(position), "Cannot seek on media device");
    }

    @Override
    public final Pending<Void> stop() {
        return submitCall( new ServiceCall<Void>() {
            public final Void execute(RemoteClient client) throws PlayerException, Exception {
                client.stop();
                return null;
            }
        }, "Cannot stop media device"
        );
    }

    @Override
    public final String toString() {
        return device.friendlyName + " (" + device.uuid + ")";
    }

    @Override
    public final Pending<NamedValue> getMediaInfo() {
        return submitCall( new ServiceCall<NamedValue>() {
            public final NamedValue execute(RemoteClient client) throws PlayerException, Exception {
                MediaInfo ei = client.getMediaInfo();
                return new NamedValue(ei.key, ei.value);
            }
        }, "Cannot get Media info from media device"
        );
    }

    @Override
    public final Pending<Void> removeStatusListener(final StatusListener l) {
        // Emptiness is read under the same lock as the removal, so the decision below reflects the
        // list right after this listener left.
        boolean empty;
        synchronized (statusListeners) {
            statusListeners.remove(l);
            empty = statusListeners.isEmpty();
        }
        final DeviceEntry entry = ControllerAdapter.getHandler();
        // Unless this was the last listener and a handler exists, the device is not contacted and
        // an already completed future with a null result is returned.
        if (!empty || entry == null) {
            if (empty)
                Log.d(TAG, "removeStatusListener - skipping call");
            // Running the no-op task at once marks the future done, so get() returns immediately
            // and whenDone invokes its callback at once.
            PlayerFuture<Void> fut = new PlayerFuture<Void>(new Runnable() {
                public final void run() {
                }
            }, null);
            fut.run();
            return fut;
        } else {
            String tag = "WPControllerAdapter";
            Log.i(tag, "unregisterHandlerForDevice - Removing device from the map");
            // The mapping is dropped before the remote call is queued, so a later
            // addStatusListener for this uuid takes the registering path again.
            synchronized (ControllerAdapter.devicesByName) {
                ControllerAdapter.devicesByName.remove(device.uuid);
            }
            Pending<Void> pend = submitCall(new ServiceCall<Void>() {
                public final Void execute(RemoteClient client) throws PlayerException, Exception {
                    Log.d(TAG, "removeStatusListener - connected, calling client" + client);
                    client.removeStatusListener(entry);
                    Log.d(TAG, "removeStatusListener - returning");
                    return null;
                }
            }, "Cannot remove StatusListener");
            return pend;
        }
    }

    @Override
    public final Pending setMediaSource(String mediaLoc, String mediaType) {
        // Checked on the caller's thread so a null location fails immediately instead of inside
        // the future; mediaType is not checked.
        if (mediaLoc == null)
            throw new NullPointerException("mediaLoc is null");
        return submitCall(new DeviceInfoCall(mediaLoc, mediaType), "Cannot set Url on media device");
    }

    @Override
    public final String getId() {
        return device.uuid;
    }


    // UTILITY METHODS /////////////////////////////////////////////////////////////////////////////

    public final <T> Pending<T> submitCall(final ServiceCall<T> callService, final String errorMsg) {
        return (Pending<T>)executor.submit(
                new Callable<T>() {
                    public final T call() throws IOException, IllegalArgumentException, IllegalStateException {
                        // Connection objects are rebuilt for every call from the device and
                        // ControllerAdapter.appId; no client is kept between calls.
                        EncodedEntry ei = new EncodedEntry(device, ControllerAdapter.appId);
                        Clock clockAlarm = Clock.create(ei);
                        ServiceConnection.Callbacks sc = new ServiceConnection.Callbacks();
                        ConnectTask connection = new ConnectTask(device, clockAlarm, sc);
                        Log.d(TAG, "callService.run() - connection=" + connection);
                        try {
                            RemoteClient client = (RemoteClient)connection.connect();
                            Log.d(TAG, "callService.run() - client="+client);
                            return callService.execute(client);
                        } catch (PlayerException pe) {
                            Log.e(TAG, "SimplePlayerException: ", pe);
                            // ILLEGAL_ARGUMENT and ILLEGAL_STATE keep the remote message; any
                            // other type becomes an IOException carrying errorMsg and the original
                            // as cause. Exceptions thrown here are not caught by the next catch
                            // clause.
                            ErrorType et = pe.type;
                            if (et == ErrorType.ILLEGAL_ARGUMENT)
                                throw new IllegalArgumentException(pe.message);
                            else if (et == ErrorType.ILLEGAL_STATE)
                                throw new IllegalStateException(pe.message);
                            else
                                throw new IOException(errorMsg, pe);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception: ", e);
                            throw new IOException(errorMsg, e);
                        } finally {
                            // Runs on success and on every failure path, so each connection opened
                            // above is closed exactly once.
                            connection.close();
                        }
                    }
                }
        );
    }

    /**
     * Converts a remote status to a StatusInfo built from a numeric state code; button.flags must
     * hold at least two entries or indexing throws.
     */
    public static StatusInfo toStatusInfo(final ActionButton button) {
        AdState s = button.state;
        // STATE_1 to STATE_7 map to 1 to 7 in order, and any other value, including null, maps to
        // 8; for example STATE_3 gives 3.
        int stateCode = s == AdState.STATE_1 ? 1 : (s == AdState.STATE_2 ? 2 : (s == AdState.STATE_3 ? 3 : (s == AdState.STATE_4 ? 4 : (s == AdState.STATE_5 ? 5 : (s == AdState.STATE_6 ? 6 : (s == AdState.STATE_7 ? 7 : 8))))));
        ErrorKind errKind = button.errorKind;
        if (errKind != ErrorKind.KIND_1 && errKind != ErrorKind.KIND_2 && errKind != ErrorKind.KIND_3) {
            ErrorKind fallbackKind = ErrorKind.KIND_4;
        }
        boolean hasPrev = button.flags[0];
        boolean hasNext = button.flags[1];

        return new StatusInfo(stateCode);
    }

    @Override
    public final Pending<Void> addStatusListener(final StatusListener listener) {
        // When the uuid is not mapped and ControllerAdapter.getHandler() returns null, cb stays
        // null and the listener is not recorded at all.
        final DeviceEntry cb;
        // Only the first instance for a device id registers a handler. If the id is already
        // mapped, no remote call is made and the listener is added to statusListeners directly.
        if (ControllerAdapter.devicesByName.containsKey(device.uuid)) {
            String tag = "WPControllerAdapter";
            Log.i(tag, "registerHandlerForDevice - already registered");
            synchronized (statusListeners) {
                statusListeners.add(listener);
            }
            cb = null;
        } else {
            String tag = "WPControllerAdapter";
            Log.i(tag, "registerHandlerForDevice - getting from processor");
            cb = ControllerAdapter.getHandler();
        }
        Log.d(TAG, "addStatusListener - cb:" + cb);
        if (cb != null) {
            Pending<Void> pend = submitCall(new ServiceCall<Void>() {
                public final Void execute(RemoteClient client) throws PlayerException, Exception {
                    Log.d(TAG, "addStatusListener - connected, calling client" + client);
                    // The uuid is checked again under the map lock because the first check was
                    // made without it; if two instances race, only the first to reach this point
                    // registers and maps itself.
                    synchronized (ControllerAdapter.devicesByName) {
                        if (!ControllerAdapter.devicesByName.containsKey(device.uuid)) {
                            client.addStatusListener(cb);
                            ControllerAdapter.devicesByName.put(device.uuid, PlayerDeviceImpl.this);
                        }
                    }
                    // The listener is added only after registration succeeds; if
                    // client.addStatusListener throws, it is not recorded and the future fails
                    // with IOException.
                    synchronized (statusListeners) {
                        statusListeners.add(listener);
                    }
                    Log.d(TAG, "addStatusListener - returning");
                    return null;
                }
            }, "Cannot add StatusListener");
            return pend;
        } else {
            Log.d(TAG, "addStatusListener - skipping call");
            PlayerFuture<Void> fut = new PlayerFuture<Void>(new Runnable() {
                public final void run() {
                }
            }, null);
            fut.run();
            return fut;
        }
    }


    // HELPER CLASSES //////////////////////////////////////////////////////////////////////////////

    public final class PlayerFuture<T> extends FutureTask<T> implements Player.Pending<T> {
        public Player.Callback<T> callback;

        public PlayerFuture(Callable<T> callable) {
            super(callable);
        }

        public PlayerFuture(Runnable command, T result) {
            super(command, result);
        }

        @Override
        public final synchronized void done() {
            if (callback != null)
                callback.futureIsNow(this);
        }

        @Override
        public final synchronized void whenDone(Callback<T> c) {
            // Both methods lock the future, so a callback is either run here or stored before
            // done() can read it. Only one callback is kept: a second whenDone before completion
            // replaces the first.
            if (isDone())
                c.futureIsNow(this);
            else
                callback = c;
        }
    }

    public final class CallExecutor extends ThreadPoolExecutor {
        public CallExecutor() {
            // Max is 1, so tasks never run in parallel; with no core thread an idle worker exits.
            super(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        }

        @Override
        public final void finalize() {
            // Stops the executor when it is garbage collected; tasks already queued still run.
            shutdown();
        }

        @Override
        public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
            // These overrides make submit() return a PlayerFuture, which is what the cast in
            // submitCall depends on.
            return new PlayerFuture<>(callable);
        }

        @Override
        public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T result) {
            return new PlayerFuture<>(runnable, result);
        }
    }

    public interface ServiceCall<T> {

        /**
         * Runs against a connected client on the executor thread; a thrown PlayerException is
         * mapped by its ErrorType in submitCall.
         */
        T execute(RemoteClient remotecontroller) throws PlayerException, Exception;
    }
}
