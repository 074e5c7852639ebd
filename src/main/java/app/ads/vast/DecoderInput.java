package app.ads.vast;

import app.ads.events.VastListener;

/**
 * The listener a VAST show reports to; a failed show reaches it through VastShowFailedTask.
 */
public interface DecoderInput extends VastListener {
}
