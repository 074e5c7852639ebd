// Stand-in for the Firebase Analytics connector's listener handle (renamed connector.ListenerHandle). The stand-in
// connector gives none.

package connector;

public final class ListenerHandle {
}
