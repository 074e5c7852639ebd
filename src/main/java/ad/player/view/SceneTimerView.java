/*
 * Inflates a countdown panel with a fixed header line and a time text field. It exposes a Timer
 * and a seconds count as public fields for driving the countdown.
 */
package ad.player.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Timer;

import app.util.LogTags;
import app.util2.LogUtil;

public final class SceneTimerView extends ConstraintLayout {
    public TextView messageView;
    /**
     * Made on the first show (PlayerCommandTask), so a view that is never shown starts no thread.
     */
    public Timer timer;

    public int secondsLeft;

    public SceneTimerView(@NonNull Context context) {
        super(context);
        LayoutInflater.
                from(context).
                inflate(R.layout.app_scene_timer_view, this);
        messageView = (TextView)findViewById(R.id.time);

        TextView tvHeader = (TextView)findViewById(R.id.message);
        tvHeader.setText("Ads will be shown and extending watch time!");
    }

    /**
     * Prefixes each message with the view's label so its lines can be told apart in the chunked
     * log output.
     */
    public final void logMessage(String s) {
        String message = "PlayerSceneTimerView " + s;
        String tag = LogTags.TAG;
        LogUtil.logChunked(message);
    }

    /**
     * Has no methods; SceneTimerTask stores its listener under this type.
     */
    public interface SceneTimerListener {
    }
}
