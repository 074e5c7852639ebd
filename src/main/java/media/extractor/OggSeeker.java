package media.extractor;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.SeekMap;

/** Seeks in an Ogg stream for an Ogg reader. */
@Deprecated
public interface OggSeeker {

    /** The seek map of the stream. */
    SeekMap createSeekMap();

    /** Starts a seek to the given granule. */
    void startSeek(long targetGranule);

    /** The byte position to read from next, or -1 when no seek is under way. */
    long seekPosition(ExtractorInput input) throws IOException;
}
