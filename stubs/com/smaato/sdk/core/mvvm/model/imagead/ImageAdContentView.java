// Stand-in for the Smaato SDK's ImageAdContentView: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.core.mvvm.model.imagead;

import android.view.View;

public class ImageAdContentView {
    public static void ʻ(View view, View.OnClickListener onClickListener) { }
}
