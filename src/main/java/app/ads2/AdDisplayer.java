/*
 * Contract for showing an ad, given the Activity to display it in.
 */
package app.ads2;

import android.app.Activity;

public interface AdDisplayer {

    void show2(Activity activity);
}
