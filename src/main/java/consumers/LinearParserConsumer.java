/*
 * Captures three objects once so that code wanting a one-argument Consumer can still reach
 * LinearParser with the parser, builder and error list it needs.
 */
package consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.LinearParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

// Passes each received string with the captured parser, builder and error list to LinearParser.
public final class LinearParserConsumer implements Consumer {

	public final RegistryXmlParser parser;
	public final Linear.Builder builder;
	public final List errors;

    /**
     * The constructor requires an ArrayList, but the field is typed as List; the reference is
     * stored, not copied.
     */
    public LinearParserConsumer(
						RegistryXmlParser parser,
						Linear.Builder builder,
						ArrayList errors
    ) {
        this.parser = parser;
        this.builder = builder;
        this.errors = errors;
    }

    @Override
    public final void accept(Object param) {
        LinearParser.ʽ(parser, builder, errors, (String) param);
    }
}
