// Stand-in for the LG Cast (Connect SDK) message channel to the TV, which the program names
// channel.MessageChannel: its listener's runnables hand a text to send, or an error, to the channel
// that owns the listener. No LG Cast session is ever opened here, so nothing is sent.

package channel;

public class MessageChannel {
    public void send(String text) {
    }

    public void reportError(Exception error) {
    }

    public static class Listener {
        /** The channel this listener belongs to. */
        public MessageChannel host;
    }
}
