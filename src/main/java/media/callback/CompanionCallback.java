/*
 * Adapts one Consumer class to three different targets, chosen by the kind fixed at construction,
 * and forwards each accepted value to the matching static helper or builder. The target and the
 * value must have the types that kind casts to, otherwise accept throws ClassCastException.
 */
package media.callback;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.CompanionParser;

import java.util.List;

public final class CompanionCallback implements Consumer {
	public final int  kind;
	public final Object target;

	public CompanionCallback(final Object target, final int  kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(final Object value) {
		switch (kind){
			case 0:{
				NativeAdRendererImpl.ʻʼ((NativeAdRendererImpl) target, (RichMediaAdContentView) value);
				break;
			}
			case 1:{
				CompanionParser.ʻʾ((List) target, (Exception) value);
				break;
			}
			default:{
				((Linear.Builder)target).setDuration((String)value);
				break;
			}
		}
	}
}
