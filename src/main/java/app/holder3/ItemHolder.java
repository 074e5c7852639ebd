/*
 * Holds one BaseItemView, fixed once the constructor assigns it.
 */
package app.holder3;

import app.ui.items.BaseItemView;

public final class ItemHolder {
    public final BaseItemView view;

    public ItemHolder(BaseItemView view) {
        this.view = view;
    }
}
