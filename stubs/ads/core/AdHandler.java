// Stand-in for a Vungle SDK type (package renamed ads.core): the handler that the app's merged task
// app.page.stack.PageTask hands an AdEntry to (its default kind). The stand-in SDK never makes one.

package ads.core;

public interface AdHandler {
}
