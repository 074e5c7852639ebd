package app.message;

import app.cache.StateHolder;

/**
 * The phases of a task queue (TaskPumper, PhaseLabels): event 1 makes it idle, 2 begins a run,
 * 3 is doing (the queue is drained), 4 done, and 5 takes it back to idle.
 */
public final class MessageHandler extends StateHolder {
    public MessageHandler(int initValue) {
        super(initValue);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        register(3, 2, 3);
        register(4, 3, 4);
        register(5, 4, 1);
    }
}
