// Stand-in for a merged consumer of the Smaato SDK's VAST player (named consumers.ViewConsumer by
// the program), chosen by a kind number, which acts on the player's view. The stand-in SDK shows
// no VAST video, so it does nothing.

package consumers;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewConsumer implements Consumer<Object> {
    public final int kind;

    public ViewConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object view) {
    }
}
