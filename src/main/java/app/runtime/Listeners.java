/*
 * Holds a callback that delivers a non-null list of loaded items with their source key.
 */
package app.runtime;

import androidx.annotation.NonNull;
import app.base.BaseTemplate;

import java.util.List;

public abstract class Listeners {

    public interface ItemListener {
        void onItemsLoaded(@NonNull @BaseTemplate.AllowedSources String itemKey, @NonNull List<BaseTemplate> items);
    }
}
