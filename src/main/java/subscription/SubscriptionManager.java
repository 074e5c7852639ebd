package subscription;

import app.config.ConfigHolder;

/**
 * The user's subscription as the account holds it: the backend's reply to the login gives the
 * account's status (ConfigHolder), and a paid account holds one subscription. With no account
 * reply there is none.
 */
public final class SubscriptionManager {
    private static volatile SubscriptionManager instance;

    public static SubscriptionManager getInstance() {
        if (instance == null) {
            synchronized (SubscriptionManager.class) {
                if (instance == null) {
                    instance = new SubscriptionManager();
                }
            }
        }
        return instance;
    }

    /** The state now; a new one is read on each call, so it follows the account. */
    public State getState() {
        return new State(new Subscription(ConfigHolder.getInstance().isPremium() ? 1 : 0));
    }

    public static final class State {
        public final Subscription subscription;

        public State(Subscription subscription) {
            this.subscription = subscription;
        }
    }

    public static final class Subscription {
        public final int count;

        public Subscription(int count) {
            this.count = count;
        }

        /** How many subscriptions the account holds. */
        public int getCount() {
            return count;
        }
    }
}
