/*
 * Builds the three bottom-bar entries Home, Library and Premium, with codes 1, 2 and 3. Each entry
 * gets two drawable ids, its own text color derived from the shared tab tint, and the shared
 * selected color.
 */
package app.ui.home;

import java.util.ArrayList;

import records.RecordState;
import app.state2.Colors;
import app.util.LayoutUtils;

public final class HomeTabList extends ArrayList<RecordState> {
    public HomeTabList() {
        int tint = Colors.TAB_TINT;
        int homeColor = LayoutUtils.deriveColor(tint);
        int selectedColor = Colors.TAB_SELECTED_COLOR;
        add(new RecordState("Home", 1, 2131231900, 2131231901, homeColor, selectedColor));
        int libraryColor = LayoutUtils.deriveColor(tint);
        add(new RecordState("Library", 2, 2131231902, 2131231903, libraryColor, selectedColor));
        int premiumColor = LayoutUtils.deriveColor(tint);
        add(new RecordState("Premium", 3, 2131231904, 2131231905, premiumColor, selectedColor));
    }
}
