// Stand-in for the Amazon Fling SDK's Thrift client of a remote media player (package renamed remote): the calls the
// Fling adapter makes on a connected player. No player is ever connected here (tasks.ConnectTask fails), so no
// implementation is needed.

package remote;

import org.apache.thrift.TException;

import app.device2.DeviceEntry;

public interface RemoteClient {
    long getDuration() throws PlayerException, TException;

    long getPosition() throws PlayerException, TException;

    ActionButton getStatus() throws PlayerException, TException;

    MediaInfo getMediaInfo() throws PlayerException, TException;

    void play() throws PlayerException, TException;

    void pause() throws PlayerException, TException;

    void stop() throws PlayerException, TException;

    void seek(PlayerSeekMode mode, long position) throws PlayerException, TException;

    void setMediaSource(String mediaLoc, String mediaType, String info, boolean autoPlay, boolean playInBg)
            throws PlayerException, TException;

    void addStatusListener(DeviceEntry callback) throws PlayerException, TException;

    void removeStatusListener(DeviceEntry callback) throws PlayerException, TException;
}
