package app.subtitle;

import app.decoder.Decoder;

/**
 * A decoder whose outputs are ShiftedSubtitle instances, already moved by their offsets.
 */
@Deprecated
public interface SubtitleDecoder
        extends Decoder<
        SubtitleInputBuffer, ShiftedSubtitle, SubtitleOutputBuffer> {
    void setPositionUs(long positionUs);
}
