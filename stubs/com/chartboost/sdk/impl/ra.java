// Stand-in for the Chartboost SDK's internal view ra (its obfuscated name): an ad view that callers lay out again.

package com.chartboost.sdk.impl;

import android.content.Context;
import android.view.View;

public class ra extends View {
    public ra(Context context) {
        super(context);
    }
}
