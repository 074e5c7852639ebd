/*
 * Runs one episode's play-url request as a small state machine behind a read-write lock. setState
 * records the state and tells a snapshot of the listeners; for 1 or 10 it moves on to 2 and calls
 * the backend with itself as result listener, and onTaskResult then fills streams and goes through
 * 3 to 9, or to 4 on failure.
 */
package app.playback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.api.CardApi;
import app.data.source.Episode;
import app.data.source.StreamSource;
import app.data.source.StreamUrl;
import app.runtime.CallbackTypes;
import app.runtime.PlaylistStates;

/**
 * The play-url request behind one episode row's download button (states as in
 * PlaylistStates.RequestState). setState(1) (start) or 10 (retry) asks the backend for the
 * episode's play urls; the request ends in 9 (end) with them in streams, or in 4 (req_fail).
 * Listeners hear every state.
 */
public final class PlaylistController implements CallbackTypes.TaskResultListener {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final HashSet<PlaylistStates.PlaylistListener> listeners = new HashSet<>();
    public final ArrayList<StreamUrl> streams = new ArrayList<>();
    public Episode episode;
    public int state;

    public final void addListener(PlaylistStates.PlaylistListener listener) {
        lock.writeLock().lock();
        listeners.add(listener);
        lock.writeLock().unlock();
    }

    public final void removeListener(PlaylistStates.PlaylistListener listener) {
        lock.writeLock().lock();
        listeners.remove(listener);
        lock.writeLock().unlock();
    }

    public final int getStatus() {
        lock.readLock().lock();
        int current = state;
        lock.readLock().unlock();
        return current;
    }

    public final int getState() {
        return getStatus();
    }

    public final void setState(int newState) {
        lock.writeLock().lock();
        state = newState;
        Episode source = episode;
        // Listeners are copied under the lock and called after it is released, so a listener may
        // add or remove listeners, or call setState, while the loop runs.
        ArrayList<PlaylistStates.PlaylistListener> snapshot = new ArrayList<>(listeners);
        lock.writeLock().unlock();
        for (PlaylistStates.PlaylistListener listener : snapshot) {
            listener.onPlaylistState(newState);
        }
        // The recursive setState(2) tells listeners 2 before the request goes out, so a start
        // heard as 1 is followed by 2. With no episode set, a start or retry only records the
        // state.
        if ((newState == 1 || newState == 10) && source != null) {
            setState(2);
            CardApi.getInstance().playVideo(source.getSid(), this);
        }
    }

    @Override
    public final void onTaskResult(boolean ok, StreamSource source, String message) {
        // A failed call, a null source and an empty url list all end in 4; streams then keeps
        // whatever the last successful result put in it.
        if (!ok || source == null || source.urls.isEmpty()) {
            setState(4);
            return;
        }
        lock.writeLock().lock();
        streams.clear();
        streams.addAll(source.urls);
        lock.writeLock().unlock();
        setState(3);
        setState(9);
    }
}
