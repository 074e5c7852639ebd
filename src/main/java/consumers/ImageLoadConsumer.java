/*
 * Holds two untyped references and reads them differently per entry point: accept treats both as
 * lists and forwards them with a ParseResult to ArrayXmlClassParser, while a casts them to b and a
 * NendAdNative.Callback and forwards them with a Bitmap to a static method of b.
 */
package consumers;

import android.graphics.Bitmap;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import net.nend.android.NendAdNative;
import net.nend.android.c.b;
import net.nend.android.q.d;

// Serves both as an array parse result consumer and as a nend bitmap callback.
public final class ImageLoadConsumer implements NonNullConsumer, d {
    public final Object owner;
    public final Object other;
    
    public ImageLoadConsumer(Object owner, Object other) {
        this.owner = owner;
        this.other = other;
    }

    @Override
    public final void accept(Object param) {
        ArrayXmlClassParser.ʻ(
						(List) owner,
						(List) other,
						(ParseResult) param
				);
    }

    @Override
    public final void a(Object param) {
        b.ʻ(
						(b) this.owner,
						(NendAdNative.Callback) this.other,
						(Bitmap) param
				);
    }
}
