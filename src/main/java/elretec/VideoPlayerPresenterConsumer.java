/*
 * Turns a player-session result into a VastVideoPlayerPresenter and hands the outcome to the next
 * consumer, a PlayerCreationCallback per the constructor. On success, the presenter factory
 * supplies a media-file element presenter, a scenario element presenter and a state machine for
 * the scenario. These are combined with the logger, the model and the session.
 */
package elretec;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class VideoPlayerPresenterConsumer implements NonNullConsumer {
    public final PlayerPresenterFactory presenterFactory;
    public final Logger logger;
    public final VastScenario scenario;
    public final VastVideoPlayerModel model;
    public final NonNullConsumer consumer;

    public VideoPlayerPresenterConsumer(PlayerPresenterFactory presenterFactory, Logger logger, VastScenario scenario, VastVideoPlayerModel model, PlayerCreationCallback consumer) {
        this.presenterFactory = presenterFactory;
        this.logger = logger;
        this.scenario = scenario;
        this.model = model;
        this.consumer = consumer;
    }


    @Override
    public final void accept(Object param) {
        final PlayerPresenterFactory presenterFactory = this.presenterFactory;
        Logger logger = this.logger;
        VastScenario scenario = this.scenario;
        VastVideoPlayerModel model = this.model;
        NonNullConsumer consumer = this.consumer;
        Either either = (Either) param;
        Exception exception = (Exception) either.right();
        // Errors, including the duration mismatch raised by PlayerCreatedConsumer, are forwarded
        // as they are; this step tracks nothing itself.
        if (exception != null) {
            consumer.accept(Either.right(exception));
            return;
        }
        // requireNonNull fails fast if a success result carries no session.
        u2bc_2 playerSession = Objects.requireNonNull((u2bc_2) either.left());
        VastElementPresenter vastElementPresenter = presenterFactory.mediaFilePresenterFactory.create(logger, scenario.vastMediaFileScenario);
        final VastElementPresenter vastElementPresenter2 = presenterFactory.scenarioPresenterFactory.create(logger, scenario);
        StateMachine<PlayerEvent, PlayerAction> stateMachine = presenterFactory.stateMachineFactory.create(scenario);
        // The scenario presenter goes before the media-file presenter in this call, the reverse of
        // the order they are created in; swapping them would hand each role the wrong presenter.
        consumer.accept(Either.left(new VastVideoPlayerPresenter(logger, model, vastElementPresenter2, vastElementPresenter, playerSession, stateMachine)));
    }
}
