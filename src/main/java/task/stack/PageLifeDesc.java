/*
 * Describes a single page's lifecycle codes for StackPumper's state holder. The version name is
 * "page_life_" followed by the page key. Values and labels come from the shared lifecycle label
 * and name maps, every code is reported as supported, and the platform is "app".
 */
package task.stack;

import app.device.DeviceInfo;
import app.lifecycle2.LifecycleStateLabels;
import app.lifecycle2.LifecycleStateNames;
import app.page.view.BaseView;

public final class PageLifeDesc extends DeviceInfo {

    public BaseView pageKey;

    public PageLifeDesc(BaseView view) {
        super ();
        pageKey = view;
    }

    @Override
    public final String getVersionName() {
        return String.format ("page_life_%s", pageKey.getKey());
    }

    @Override
    public final String getValue(int code) {
        return LifecycleStateLabels.STATE_LABELS.get (code);
    }

    @Override
    public final String getLabel(int code) {
        return LifecycleStateNames.STATE_NAMES.get (code);
    }

    @Override
    public final boolean isSupported(int code) {
        return true;
    }

    @Override
    public final String getPlatform() {
        return "app";
    }

}
