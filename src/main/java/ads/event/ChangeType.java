/*
 * Kinds of change an AdEventListener receives: single and bulk adds, removes and updates.
 */
package ads.event;

import androidx.annotation.AnyThread;

@AnyThread
public enum ChangeType {

    Add,
    Remove,
    RemoveAll,
    Update,
    UpdateAll,
}
