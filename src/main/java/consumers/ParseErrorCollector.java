/*
 * accept casts an untyped target by kind: kinds 0 and 1 treat it as a List and add a List or a
 * ParseError to it, while other kinds pass it with a DiRegistry to a VideoModuleInterface static
 * method.
 */
package consumers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

// Dispatches on kind between list collection and video module registration.
public final class ParseErrorCollector implements Consumer {
    public final int kind;
    public final Object target;
    
    public ParseErrorCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
            ((List) target).addAll((List) param);
            break;
            case 1:
            ((List) target).add((ParseError) param);
            break;
            // Any kind other than 0 or 1 lands here, so such a consumer must be built with a
            // VideoModuleInterface target.
            default:
            VideoModuleInterface.ʼʽˈ(
								(com.smaato.sdk.video.framework.VideoModuleInterface) this.target,
								(DiRegistry) param
						);
            break;
        }
    }
}
