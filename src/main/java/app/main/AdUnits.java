/*
 * Builds a fixed list of ad unit configurations in its instance initializer: four entries with
 * type value 1 and two with type value 2.
 */
package app.main;

import com.google.common.collect.u2bcu2bf_2;

import java.util.ArrayList;

import ads.state.AdUnitConfig;

public final class AdUnits extends ArrayList<AdUnitConfig> {
    {
        add(new AdUnitConfig(1, "YOUR_AD_UNIT_ID_1", 1));
        add(new AdUnitConfig(2, "YOUR_AD_UNIT_ID_2", 1));
        add(new AdUnitConfig(3, "YOUR_AD_UNIT_ID_3", 1));
        add(new AdUnitConfig(4, "YOUR_AD_UNIT_ID_4", 1));
        // The flag is read only while the list is built, so changing it later does not alter lists
        // that already exist.
        if(u2bcu2bf_2.ʽ) {
            add(new AdUnitConfig(1, "ca-app-pub-3940256099942544/5224354917", 2));
            add(new AdUnitConfig(2, "ca-app-pub-3940256099942544/1033173712", 2));
        } else
        {
            add(new AdUnitConfig(1, "YOUR_ADMOB_UNIT_ID_1", 2));
            add(new AdUnitConfig(2, "YOUR_ADMOB_UNIT_ID_2", 2));
        }
    }
}
