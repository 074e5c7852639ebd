/*
 * Holds the shared state of an Ogg stream reader: a packet reader, setup data with the stream
 * format and a seeker, a state code, a position and granule counters. Subclasses supply
 * readGranule and readHeaders, while resetSetup returns the counters to their starting values and
 * can also discard the setup data.
 */
package media.ogg.reader;

import java.io.IOException;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.ParsableByteArray;

import media.extractor.OggSeeker;

/**
 * Reads an Ogg bit stream.
 */
@Deprecated
public abstract class OggReader {

  /**
   * Final, so every reset keeps the same packet reader instance.
   */
  public final PacketReader packetReader = new PacketReader();
  public SetupData setup;
  public int mode;
  public int state;
  public long position;
  public boolean seekDone;
  public ExtractorOutput input;
  public OggSeeker seekMap;
  public boolean seekRequested;
  public long totalLength;
  public long lastGranule;
  public OggSeeker seekFactory;
  public long startGranule;

  public OggReader() {
    setup = new SetupData();
  }

  public void setPosition(long position) {
    this.position = position;
  }

  /**
   * Resets the reader; with {@code mode} set, the setup data and start granule are cleared too.
   */
  public void resetSetup(boolean mode) {
    // A full reset replaces the setup data, zeroes startGranule and sets state 0, while a partial
    // reset keeps the setup data and startGranule and sets state 1.
    if (mode) {
      setup = new SetupData();

      startGranule = 0;
      state = 0;
    } else {
      state = 1;
    }
    // Both branches reach these two lines, so either kind of reset leaves lastGranule at -1 and
    // position at 0.
    lastGranule = -1;
    position = 0;
  }

  public abstract long readGranule(ParsableByteArray packet);

  public abstract boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData)
      throws IOException;

  /**
   * A seeker that cannot seek: its map is unseekable, startSeek does nothing and seekPosition
   * always returns -1.
   */
  public static final class NoSeekFactory implements OggSeeker {

    @Override
    public SeekMap createSeekMap() {
      // This constant equals Long.MIN_VALUE + 1, the value ExoPlayer uses as C.TIME_UNSET, so the
      // map reports no known duration.
      return new SeekMap.Unseekable(-9223372036854775807L);
    }

    @Override
    public void startSeek(long timeUs) {
    }

    @Override
    public long seekPosition(ExtractorInput input) {
      return -1;
    }
  }

  /**
   * Setup data for a packet.
   */
  public static final class SetupData {
    public Format format;
    public OggSeeker codecSetup;
  }
}
