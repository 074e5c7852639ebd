// Stand-in for an ad SDK's shared data store that its dependency container (the program's AdHost)
// hands out (named cache.PushRegistry in the program). It stores nothing: no ad SDK runs here.
package cache;

public class PushRegistry {
}
