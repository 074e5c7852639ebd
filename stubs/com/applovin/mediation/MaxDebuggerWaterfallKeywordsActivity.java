// Stand-in for the AppLovin MAX SDK's MaxDebuggerWaterfallKeywordsActivity: the mediation debugger's keywords page.

package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallKeywordsActivity extends Activity {
}
