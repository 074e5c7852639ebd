// Stand-in for the Criteo SDK's CloseButton: the close button of its ad views.

package com.criteo.publisher;

import android.content.Context;
import android.view.View;

public class CloseButton extends View {
    public CloseButton(Context context) {
        super(context);
    }
}
