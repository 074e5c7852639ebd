// Stand-in for the Amazon Fling SDK's remote media player interface (package renamed player), as the Fling adapter's
// PlayerDeviceImpl implements it: the player calls, each answering with a pending result that can tell a callback
// when it is done.

package player;

import java.util.concurrent.Future;

import app.util3.NamedValue;
import app.util3.StatusInfo;
import app.util3.StatusListener;

public interface Player {
    String getId();

    String getName();

    Pending<Long> getDuration();

    Pending<Long> getPosition();

    Pending<StatusInfo> getStatus();

    Pending<NamedValue> getMediaInfo();

    Pending<Void> play();

    Pending<Void> pause();

    Pending<Void> stop();

    Pending seek(long position);

    Pending setMediaSource(String mediaLoc, String mediaType);

    Pending<Void> addStatusListener(StatusListener listener);

    Pending<Void> removeStatusListener(StatusListener listener);

    interface Pending<T> extends Future<T> {
        void whenDone(Callback<T> callback);
    }

    interface Callback<T> {
        void futureIsNow(Future<T> result);
    }
}
