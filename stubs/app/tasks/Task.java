// Stand-in for the WhisperLink SDK's callback task: a Callback is handed the connected callback
// client to deliver its event to, or told the error code when connecting failed.
package app.tasks;

import org.apache.thrift.TException;

public final class Task {

    private Task() {
    }

    public interface Callback {
        void deliver(Object listener) throws TException;

        void onFailure(int errorCode) throws TException;
    }
}
