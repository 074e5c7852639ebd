/*
 * Runnable that defers one of two static calls. The choice is fixed by kind when it is built, and
 * engine and context are cast to the needed types only when run executes.
 */
package app.loader;

import android.content.Context;

import com.my.target.e2;

import java.io.Serializable;

import app.delivery.Receiver;

public final class DispatchRunnable implements Runnable {

    // 0: e2 with a Context, otherwise Receiver with a Serializable
    public final int kind;

    public final Object engine;

    public DispatchRunnable(int kind, Object engine, Object context) {
        this.kind = kind;
        this.engine = engine;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                e2.ʻ((e2) this.engine, (Context) this.context);
                return;
            // Any kind other than 0 takes this branch. A mismatched engine or context object fails
            // with ClassCastException here, not in the constructor.
            default:
                Receiver.receive((Receiver) this.engine, (Serializable) this.context);
                return;
        }
    }

    public final Object context;
}
