// Stand-in for the WhisperLink SDK's service-added callback contract: handed the connected
// callback client to tell of the added service, or the error code when connecting failed.
package app.tasks;

import org.apache.thrift.TException;

public final class Callbacks {

    private Callbacks() {
    }

    public interface Listener {
        void onServiceAdded(Object listener) throws TException;

        void onAddError(int errorCode) throws TException;
    }
}
