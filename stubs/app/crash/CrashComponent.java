// Stand-in for Firebase Crashlytics (FirebaseCrashlytics), under the name the program's start-up
// (MainMngPumper) uses: it keeps the collection switch; no crash is collected or sent.

package app.crash;

public final class CrashComponent {
    private volatile boolean collectionEnabled;

    public void setCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }
}
