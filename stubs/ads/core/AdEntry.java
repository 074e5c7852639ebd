// Stand-in for a Vungle SDK type (package renamed ads.core): the entry that the app's merged task
// app.page.stack.PageTask hands on (its default kind). The stand-in SDK never makes one.

package ads.core;

public class AdEntry {
}
