// Stand-in for the Smaato SDK's video player presenter factory (named elretec.PlayerPresenterFactory
// in the program): the factories of the media file presenter, the whole-scenario presenter and the
// player state machine, as the SDK's dependency graph hands them in.
package elretec;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class PlayerPresenterFactory {
    public final MediaFilePresenterFactory mediaFilePresenterFactory;
    public final ScenarioPresenterFactory scenarioPresenterFactory;
    public final StateMachineFactory stateMachineFactory;

    public PlayerPresenterFactory(MediaFilePresenterFactory mediaFilePresenterFactory,
            ScenarioPresenterFactory scenarioPresenterFactory, StateMachineFactory stateMachineFactory) {
        this.mediaFilePresenterFactory = mediaFilePresenterFactory;
        this.scenarioPresenterFactory = scenarioPresenterFactory;
        this.stateMachineFactory = stateMachineFactory;
    }

    public interface MediaFilePresenterFactory {
        VastElementPresenter create(Logger logger, VastMediaFileScenario scenario);
    }

    public interface ScenarioPresenterFactory {
        VastElementPresenter create(Logger logger, VastScenario scenario);
    }

    public interface StateMachineFactory {
        StateMachine<PlayerEvent, PlayerAction> create(VastScenario scenario);
    }
}
