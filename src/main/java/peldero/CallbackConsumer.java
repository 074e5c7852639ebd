/*
 * Adapts one Consumer interface to several callback actions, chosen by the kind given to the
 * constructor. accept casts the stored target and the incoming value to the types that kind needs,
 * then makes the matching call. Kinds 3 to 5 call a method on the target with the value as a
 * string. A stored target or value of the wrong type for its kind fails with a ClassCastException
 * when accept runs.
 */
package peldero;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

public final class CallbackConsumer implements Consumer {
    
    public final int kind;
    public final Object target;

    public CallbackConsumer(Object callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
       
    @Override
    public final void accept(Object value) {
    	switch (kind) {
    	case 0: 
    		ImageAdContentView.ʻ((View)target, (View.OnClickListener)value);
    		break;
    	case 1: 
    		BaseWebViewClient.ʽ((String)target, (BaseWebViewClient.WebViewClientCallback)value);
    		break;
    	case 2: 
    		RewardedAdEventListenerNotifications.ʻʽ((RewardedAdEventListenerNotifications)target, (EventListener)value);
    		break;
    	case 3: 
    		((MraidInteractor)target).handleUrlOpen((String)value);
    		break;
    	case 4: 
    		((Creative.Builder)target).setApiFramework((String)value);
    		break;
    	case 5: 
    		((MediaFile.Builder)target).setApiFramework((String)value);
    		break;
    	// Any kind outside 0 to 5, negative ones included, adds the value as a ParseError to the
    	// target list.
    	default: 
    		((List)target).add((ParseError)value);
    		break;
    	}
    }
}
