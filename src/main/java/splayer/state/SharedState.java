/*
 * Holds a static lock object and a nullable static instance slot, both shared by every player.
 */
package splayer.state;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * SPlayer之间共享属性，值和状态需要互斥处理
 */
@AnyThread
public final class SharedState {

    public static final @NonNull Object lock = new Object();
    public @Nullable static SharedState instance;

}
