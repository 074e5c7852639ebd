package androidx.concurrent.futures;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** List factory for the listener and waiter lists that one thread fills while another walks them. */
public final class u2bbu2bc_2 {
    private u2bbu2bc_2() {
    }

    public static <T> List<T> ʻʼ() {
        return new CopyOnWriteArrayList<>();
    }
}
