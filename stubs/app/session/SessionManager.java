// Stand-in for an ad SDK's session manager, which the program names app.session.SessionManager:
// app.cast2.CaptureRunnable kind 1 reads its network type. The stand-in SDKs open no session, so
// the type stays 0 (unknown).

package app.session;

public class SessionManager {
    public static int networkType;
}
