/*
 * Consumer that acts on a shared target list according to a type code fixed at construction. Type
 * 0 appends every element of a received Collection to the list; type 1 and any other value treat
 * the input as an Exception and pass it, with the list, to static parser methods.
 */
package app.util.iter;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.Collection;
import java.util.List;

public final class CollectingConsumer implements Consumer {

    public final int type;

    public final List target;

    public CollectingConsumer(List target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object from) {
        switch (type) {
            case 0: {
                Collection from1 = (Collection) from;

                target.addAll(from1);
                break;
            }


            case 1: {
                CompanionParser.ʻ(target, (Exception) from);

                break;
            }


            default:
                WrapperParser.ʻʼʽ(target, (Exception) from);
                break;

        }
    }
}
