/*
 * A Runnable that lets one class defer two unrelated actions. It holds an int kind and two untyped
 * references, and casts the owner and arg by kind at run time.
 */
package app.ui4;

import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class DeferredTask implements Runnable {
    public final Object arg;
    public final int kind;
    public final Object owner;

    public DeferredTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // kind 0 replaces the login view's subscriptions; any other kind hands the error to the consumer
        switch (this.kind) {
            case 0:
                LoginView loginView = (LoginView) this.owner;
                List list = (List) this.arg;
                // Clearing and then calling addAll replaces the contents while keeping the same
                // list instance.
                loginView.subscriptions.clear();
                loginView.subscriptions.addAll(list);
                // Premium state is refreshed only after the new subscriptions are in place, so it
                // reads the replaced list.
                loginView.updatePremiumState();
                return;
            default:
                SmaatoSdkRepository.ʾ((Consumer) this.owner, (Exception) this.arg);
                return;
        }
    }
}
