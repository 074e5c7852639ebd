package media.extractor;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

/**
 * Receives the output of an extractor: a {@link SeekMap} and any number of tracks.
 */
@Deprecated
public interface ExtractorOutput {

  /** An {@code ExtractorOutput} that throws {@link UnsupportedOperationException} for all calls. */
  ExtractorOutput NO_OP =
      new ExtractorOutput() {
        // Use only where no track, endTracks or seek map call is expected. Unlike
        // DummyExtractorOutput, which discards silently, any call here throws.
        @Override
        public TrackOutput track(int id, int type) {
          throw new UnsupportedOperationException();
        }

        @Override
        public void endTracks() {
          throw new UnsupportedOperationException();
        }

        @Override
        public void setSeekMap(SeekMap seekMap) {
          throw new UnsupportedOperationException();
        }
      };

  /**
   * Returns the {@link TrackOutput} for a track.
   *
   * @param id A track identifier.
   * @param type The type of the track.
   * @return The {@link TrackOutput} for the given track identifier.
   */
  TrackOutput track(int id, int type);

  /**
   * Called after the tracks have been reported through {@link #track(int, int)}.
   */
  void endTracks();

  /**
   * Provides a seek map.
   *
   * @param seekMap A seek map for the current media.
   */
  void setSeekMap(SeekMap seekMap);

}
