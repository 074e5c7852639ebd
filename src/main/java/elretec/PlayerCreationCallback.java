/*
 * The fields are plain Objects, so a wrong mix for the interface that gets called fails with
 * ClassCastException at call time rather than at construction. As a g, a(environment) reads them
 * as an a, a Context and a File. As a NonNullConsumer, accept hands all three plus the incoming
 * Either to VastVideoPlayerCreator.ʻ; VideoPlayerPresenterConsumer sends it its presenter result.
 */
package elretec;

import android.content.Context;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerCreator;

import java.io.File;

import net.nend.android.i.d;
import net.nend.android.p.a;
import net.nend.android.q.g;

// Shared holder of three captured values; each interface reads them as different types.
public final class PlayerCreationCallback implements NonNullConsumer, g {

    public final Object creator;
    public final Object logger;
    public final Object callback;

    public PlayerCreationCallback(Object creator, Object logger, Object callback) {
        this.creator = creator;
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public final Object a(Object environment) {
        final a source = (a) this.creator;
        final Context context = (Context) logger;
        final File file = (File) this.callback;

        // The argument order differs from the field order: file first, then the environment cast
        // to d, then source and context.
        return a.ʻʽʾ(file, (d) environment, source, context);
    }

    @Override
    public final void accept(Object param) {
        VastVideoPlayerCreator.ʻ((VastVideoPlayerCreator) creator, (Logger) logger, (NonNullConsumer) callback, (Either) param);
    }
}
