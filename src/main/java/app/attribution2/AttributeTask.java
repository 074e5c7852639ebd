/*
 * Runnable that runs one of several unrelated actions chosen by taskId, casting target to the type
 * that id expects, so a target of the wrong type fails with ClassCastException.
 */
package app.attribution2;

import app.data.source.CurrentSource;
import app.state2.Colors;
import app.ui.player.CaptionItemView;
import app.ui.player.ItemState;
import app.util.LayoutUtils;
import ads.core.MirroringSetup;
import com.my.target.u2;

public final class AttributeTask implements Runnable {
    public final int taskId;
    public final Object target;

    public AttributeTask(Object obj, int i) {
        super();
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            // AttributePumper schedules id 0 after a failed post, so this re-enters
            // reportAttribution under its three-attempt limit.
            case 0:
                ((AttributePumper) this.target).reportAttribution();
                return;
            case 1:
                CaptionItemView captionItemView = (CaptionItemView) this.target;
                ItemState itemState = captionItemView.item;
                // Nothing is updated when the item or its config is null.
                if (itemState != null) {
                    CurrentSource currentSource = itemState.config;
                    if (currentSource != null) {
                        captionItemView.titleView.setText(currentSource.getLabel());
                        // Enabled items get the enabled color for text and stroke and a 3 dp
                        // stroke. Disabled items get the disabled text color, the border stroke
                        // color and a stroke width of zero.
                        captionItemView.titleView.setTextColor(captionItemView.item.enabled ? Colors.ENABLED_COLOR : Colors.DISABLED_COLOR);
                        captionItemView.card.setStrokeColor(captionItemView.item.enabled ? Colors.ENABLED_COLOR : Colors.BORDER_COLOR);
                        captionItemView.card.setStrokeWidth(captionItemView.item.enabled ? LayoutUtils.dp(3.0F) : 0);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((u2) this.target).a();
                return;
            // Every id other than 0, 1 and 2 stops the MirroringSetup target.
            default:
                MirroringSetup.stop((MirroringSetup) this.target);
                return;
        }
    }
}
