/*
 * Failure callback that ClickHandler.handleClick gives the link handler for a URL it could not
 * open. It first lowers the handler's clickInProgress flag, then hands the fallback action to a
 * TimeSource consumer built with 2, and finally logs a VAST error naming the URL.
 */
package elretec;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;

import support.TimeSource;

public final class InvalidUrlRunnable implements Runnable {

    public final ClickHandler clickHandler;
    public final Runnable fallbackAction;
    public final String url;

    public InvalidUrlRunnable(ClickHandler clickHandler, Runnable fallbackAction, String url) {
        this.clickHandler = clickHandler;
        this.fallbackAction = fallbackAction;
        this.url = url;
    }

    @Override
    public final void run() {
        final ClickHandler handler = clickHandler;
        final Runnable runnable = fallbackAction;
        final String errorUrl = url;
        // the click is finished, so further clicks may be handled again
        handler.clickInProgress.set(false);

        // onError from handleClick is nullable, so it goes through onNotNull rather than being
        // used directly.
        Objects.onNotNull(runnable, new TimeSource(2));
        handler.logger.error(LogDomain.VAST, androidx.appcompat.view.u2bb_2.ʻ("Seems to be an invalid URL: ", errorUrl));
    }
}
