// Stand-in for the Smaato SDK's icon presenter state (named app.vast.icon.TimeSource in the
// program): the icon's scenario and end time, its view, its show step and the handler that hides
// it later. The SDK shows no ad here, so there is no icon view and nothing is shown.
package app.vast.icon;

import android.os.Handler;
import android.os.Looper;

import com.smaato.sdk.video.vast.model.VastIconScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class TimeSource {
    public boolean pending;
    public boolean scheduled;
    public long endTime;
    public VastIconScenario scenario = new VastIconScenario();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PresentationManager presentationManager = new PresentationManager();

    public VastElementView getView() {
        return null;
    }

    public static class PresentationManager {
        public void showWithAnim(VastElementView view) {
        }

        public void hideWithAnim(VastElementView view) {
        }
    }
}
