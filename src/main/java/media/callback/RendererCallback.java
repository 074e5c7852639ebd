/*
 * Acts as a Consumer for two kinds of target: kind 0 passes the renderer target and a content view
 * to a static renderer method, and any other kind passes a list target and an exception to a
 * static parser method.
 */
package media.callback;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.parser.LinearParser;

import java.util.List;

public final class RendererCallback implements Consumer {
	public final int  kind;
	public final Object target;

	public RendererCallback(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object value) {
		switch (kind){
			case 0:{
				NativeAdRendererImpl.ʼ((NativeAdRendererImpl) target, (RichMediaAdContentView) value);
				break;
			}
			default:{
				LinearParser.ʻʽ((List) target, (Exception) value);
				break;
			}
		}
	}
}
