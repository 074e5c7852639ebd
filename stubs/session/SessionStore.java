// Stand-in for an ad SDK's session store that its container makes (named session.SessionStore in
// the program). It keeps no session: no ad SDK runs here.
package session;

public class SessionStore {
}
