package app.referrer;

/**
 * ReferrerManager$1's posted steps, by kind. Kind 1: after the referrer service went away,
 * connect the same client again with the same listener.
 */
public final class u2bbu2bc_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bbu2bc_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            ReferrerManager$1 listener = (ReferrerManager$1) this.target;
            listener.client.startConnection(listener);
        }
    }
}
