/*
 * Tests that the linked resources load under Robolectric at the raw numbers the code uses: a
 * layout is inflated by number and the views found in it are checked by type, and some ids must
 * keep fixed values or match the library's R class.
 */
package com.privaria.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources that aapt2 linked load under Robolectric at the numbers the code names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void riskPageLayoutHoldsTheViewsRiskViewLooksUp() {
        Context context = RuntimeEnvironment.getApplication();
        // RiskView inflates 2131558737 and finds these views in it by number.
        View page = LayoutInflater.from(context).inflate(2131558737, null);
        assertTrue(page.findViewById(2131362038) instanceof ImageView);
        assertTrue(page.findViewById(2131362164) instanceof ImageView);
        for (int id : new int[] {2131362983, 2131362994, 2131363023, 2131362223, 2131362163, 2131362331, 2131362972,
                2131362102, 2131362184}) {
            // The message names the id whose view is missing or of the wrong type.
            assertTrue("text view " + id, page.findViewById(id) instanceof TextView);
        }
    }

    @Test
    public void pinnedIdsKeepTheirNumbers() {
        assertEquals(2131558436, R.layout.activity_page);
        assertEquals(2132018059, R.style.FullScreenDialog);
        // The first commit's androidx.recyclerview.R names these values; the linked resources must agree.
        assertEquals(androidx.recyclerview.R.attr.spanCount, R.attr.spanCount);
        // These must match the values in the library's R class, since the library code reads them
        // from there.
        assertEquals(androidx.recyclerview.R.dimen.fastscroll_margin, R.dimen.fastscroll_margin);
        Context context = RuntimeEnvironment.getApplication();
        // Resolving the raw number back to its entry name confirms that it points at
        // fastscroll_margin.
        assertEquals("fastscroll_margin", context.getResources().getResourceEntryName(2131165483));
    }
}
