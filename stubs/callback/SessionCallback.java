// Stand-in for Crashlytics' StaticSessionData (the app, OS and device data handed to the native crash component
// when a session opens), under the name the callers use. The callers only pass it along; no native component runs
// here, so nothing reads it.

package callback;

public final class SessionCallback {
}
