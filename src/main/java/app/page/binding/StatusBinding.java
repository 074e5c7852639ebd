package app.page.binding;

import app.account.AccountManager;
import app.download.config.ClientTokenConfig;
import app.runtime.AuthStates;

public final class StatusBinding extends BaseBinding<ClientTokenConfig> implements AuthStates.AuthListener {
    public ClientTokenConfig binding;
    @Override
    public final void onAuthChanged(int cacheState, int loginState) {
        // Only cache state 4 is handled; all others are ignored.
        switch (cacheState) {
            case 4:
                // Each of login states 3, 4 and 5 is copied into flags, then the binding registers
                // with AccountManager. Any other login state does neither.
                if (loginState == 3) {
                    binding.flags.setValue(3);
                    AccountManager.getInstance().register(this);
                } else if (loginState == 4) {
                    binding.flags.setValue(4);
                    AccountManager.getInstance().register(this);
                } else if (loginState == 5) {
                    binding.flags.setValue(5);
                    AccountManager.getInstance().register(this);
                }
                break;
        }
    }
}
