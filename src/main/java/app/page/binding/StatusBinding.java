package app.page.binding;

import app.account.AccountManager;
import app.download.config.ClientTokenConfig;
import app.runtime.AuthStates;

public final class StatusBinding extends BaseBinding<ClientTokenConfig> implements AuthStates.AuthListener {
    public ClientTokenConfig binding;
    @Override
    public final void onAuthChanged(int oldState, int newState) {
        // Only transitions out of state 4 are handled; all others are ignored.
        switch (oldState) {
            case 4:
                // Each of 3, 4 and 5 copies the new state into flags, then registers with
                // AccountManager. Any other new state does neither.
                if (newState == 3) {
                    binding.flags.setValue(3);
                    AccountManager.getInstance().register(this);
                } else if (newState == 4) {
                    binding.flags.setValue(4);
                    AccountManager.getInstance().register(this);
                } else if (newState == 5) {
                    binding.flags.setValue(5);
                    AccountManager.getInstance().register(this);
                }
                break;
        }
    }
}
