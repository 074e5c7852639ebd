// Stand-in for a Google sign-in client (none is served from Maven Central): an account picker that
// signs in the account the run names in the system property "signin.account" ("e-mail,name" or
// "e-mail,name,avatar url"), and is cancelled when none is named. No account service is reached:
// the account's id is made from its e-mail, and each sign-in gets a fresh id token.

package signin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class AccountPicker {
    public static final String PROPERTY = "signin.account";

    public interface Callback {
        void onSignedIn(Account account);

        void onCancelled();
    }

    public static final class Account {
        public String id;
        public String idToken;
        public String name;
        public String email;
        public String avatar;
    }

    /** The app's OAuth client id, kept as a sign-in client keeps it; no token service checks it here. */
    public final String clientId;

    public AccountPicker(String clientId) {
        this.clientId = clientId;
    }

    public void signIn(Callback callback) {
        String named = System.getProperty(PROPERTY, "").trim();
        if (named.isEmpty()) {
            callback.onCancelled();
            return;
        }
        String[] parts = named.split(",", 3);
        Account account = new Account();
        account.email = parts[0].trim();
        account.name = parts.length > 1 ? parts[1].trim() : account.email;
        account.avatar = parts.length > 2 ? parts[2].trim() : "";
        account.id = UUID.nameUUIDFromBytes(account.email.getBytes(StandardCharsets.UTF_8)).toString();
        account.idToken = UUID.randomUUID().toString();
        callback.onSignedIn(account);
    }
}
