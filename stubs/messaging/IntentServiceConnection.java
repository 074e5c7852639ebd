// Stand-in for Firebase Messaging's connection to its in-app intent service, which the program
// names messaging.IntentServiceConnection: a request carries the intent and the task that is
// completed when the service is done with it. No messaging service runs here, so no request is
// ever made.

package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class IntentServiceConnection {
    public static class IntentRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
