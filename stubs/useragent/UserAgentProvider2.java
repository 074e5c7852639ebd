// Stand-in for the Smaato SDK's user-agent provider (named useragent.UserAgentProvider2 by the
// program), made for a context: its supplier reads the default WebView user agent with that
// context.

package useragent;

import android.content.Context;

public class UserAgentProvider2 {
    public final Context context;

    public UserAgentProvider2(Context context) {
        this.context = context;
    }
}
