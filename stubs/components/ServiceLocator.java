// Stand-in for an ad SDK's service locator (renamed components.ServiceLocator) that its container shares. It finds
// nothing here.

package components;

public final class ServiceLocator {
}
