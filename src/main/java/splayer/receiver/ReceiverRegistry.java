/*
 * Owner state for DataReceiver: it holds the context, the receiver, the package name and a key
 * set, plus the entries list that DataReceiver appends to under its read-write lock.
 */
package splayer.receiver;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ReceiverRegistry implements DataReceiver.Owner {

    public Context context;
    public DataReceiver receiver;
    public String packageName;
    public HashSet keys = new HashSet();
    public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public ArrayList entries = new ArrayList();
    public boolean ready;

    public interface Callback {
        void onUpdate();
    }
}
