/*
 * ExtractorOutput that discards everything: seek maps and end-of-tracks signals are ignored, and
 * every track request gets a new DummyTrackOutput.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

@Deprecated
public final class DummyExtractorOutput implements ExtractorOutput {

  @Override
  public void endTracks() {
    // Do nothing.
  }

  @Override
  public void setSeekMap(SeekMap seekMap) {
    // Do nothing.
  }

  @Override
  public TrackOutput track(int id, int type) {
    return new DummyTrackOutput();
  }
}
