/*
 * Decoder that takes SubtitleInputBuffer input, produces ShiftedSubtitle output buffers, fails
 * with SubtitleDecoderException, and adds a playback position setter.
 */
package app.subtitle;

import com.google.android.exoplayer2.decoder.Decoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

@Deprecated
public interface SubtitleDecoder
        extends Decoder<
        SubtitleInputBuffer, ShiftedSubtitle, SubtitleDecoderException> {
    void setPositionUs(long positionUs);
}
