/*
 * Describes one stream representation: its format, a non-empty list of base URLs, three descriptor
 * lists, an initialization range and a microsecond value derived from the segment base. Subclasses
 * decide how segments are located. MultiSegmentRepresentation is its own SeekMap and forwards
 * every lookup to its MultiSegmentInfo. SingleSegmentRepresentation exposes either a byte range
 * for a separate index or, when none is given, an AdState built over an open-ended range, so
 * exactly one of its getSegmentIndex and getIndexRange is non-null.
 */
package media.timing;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.source.dash.manifest.Descriptor;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Preconditions;

import media.seek.SeekMap;

@Deprecated
public abstract class Representation {

  public final ImmutableList<BaseUrl> segments;
  public final Format format;
  public final List<Descriptor> entries;
  public final List<Descriptor> trailingEntries;
  public final List<Descriptor> leadingEntries;
  public final RangedUri initialization;
  public final long durationUs;

  /**
   * @param segmentBase A {@link SegmentInfo} for the representation.
   * @param segments A {@link BaseUrl} list for the representation.
   */
  public Representation(Format format,
                        ImmutableList<BaseUrl> segments,
                        SegmentInfo segmentBase,
                        ArrayList<Descriptor> entries,
                        List<Descriptor> trailingEntries, List<Descriptor> leadingEntries) {
    // Guava's checkArgument throws IllegalArgumentException on an empty list, so every
    // representation has at least one base URL; a null list fails here with NullPointerException.
    Preconditions.checkArgument(!segments.isEmpty());
    this.format = format;
    this.segments = ImmutableList.copyOf(segments);
    // Read-only view of entries (empty for none), while trailingEntries and leadingEntries are kept
    // as passed.
    this.entries = entries == null ? Collections.emptyList() : Collections.unmodifiableList(entries);
    this.trailingEntries = trailingEntries;
    this.leadingEntries = leadingEntries;
    // Runs after the fields above are set, since segmentBase receives this object itself; subclass
    // fields are still unassigned at this point.
    this.initialization = segmentBase.getInitialization(this);
    // Scales presentationTimeOffset from timescale units to microseconds: an offset of 180000 at
    // timescale 90000 gives 2000000 us.
    durationUs = Util.scaleLargeTimestamp(segmentBase.presentationTimeOffset, 1000000L, segmentBase.timescale);
  }

  // Always throws.
  public Representation() {
    throw null;
  }

  /** Returns the language of the representation, or null if not applicable. */
  @Nullable public abstract String getLanguage();

  /** Returns the segment index, or null if not applicable. */
  @Nullable
  public abstract SeekMap getSegmentIndex();

  /**
   * Returns the index range, or null if the representation provides a segment index directly.
   */
  @Nullable public abstract RangedUri getIndexRange();

  /**
   * A representation backed by a {@link SegmentInfo.MultiSegmentInfo} that serves as its own
   * {@link SeekMap}.
   */
  public static final class MultiSegmentRepresentation extends Representation implements SeekMap {

    @VisibleForTesting
    public final SegmentInfo.MultiSegmentInfo segmentIndex;

    public MultiSegmentRepresentation(long contentLength, Format format, ImmutableList<BaseUrl> baseUrls, SegmentInfo.MultiSegmentInfo segmentBase, @Nullable ArrayList<Descriptor> entries, List<Descriptor> trailingEntries, List<Descriptor> leadingEntries) {
      super(format, baseUrls, segmentBase, entries, trailingEntries, leadingEntries);
      this.segmentIndex = segmentBase;
    }

    @Override
    public long getTimeUs(long position) {
      return segmentIndex.getSegmentTimeUs(position);
    }

    @Override
    public long getPosition(long timeUs, long segmentCount) {
      return segmentIndex.getPositionUs(timeUs, segmentCount);
    }

    @Override
    public long getUnknownTimeUs(long position, long timeUs) {
      long nextTimeUs;
      // With a segment template set, the result is the unset marker, which equals Long.MIN_VALUE +
      // 1.
      if (segmentIndex.segmentTemplate != null) {
        // Unset time.
        nextTimeUs = -9223372036854775807L;
      } else {
        // Otherwise the start value plus the end value gives a next segment number; that segment's
        // time plus its position value, minus periodStartUs, is returned.
        long firstSegment = segmentIndex.getStartTimeUs(position, timeUs);
        long nextSegment = segmentIndex.getEndTimeUs(position, timeUs) + firstSegment;
        nextTimeUs = segmentIndex.getSegmentTimeUs(nextSegment) + segmentIndex.getPositionUs(nextSegment, position) - segmentIndex.periodStartUs;
      }

      return nextTimeUs;
    }

    @Override
    public RangedUri getSeekPoints(long timeUs) {
      return segmentIndex.getSegmentUrl(timeUs, this);
    }


    @Override
    public long getDuration(long timeUs) {
      return segmentIndex.getDurationUs(timeUs);
    }

    @Override
    public long getEndUs(long position, long timeUs) {
      return segmentIndex.getEndTimeUs(position, timeUs);
    }

    @Override
    public long getStartUs(long timeUs, long periodDuration) {
      return segmentIndex.getStartTimeUs(timeUs, periodDuration);
    }

    @Override
    public long getFirstTimeUs() {
      return segmentIndex.firstSegmentTimeUs;
    }

    @Override
    public long getSeekPositionUs(long timeUs, long timeUs2) {
      return segmentIndex.getSeekPositionUs(timeUs, timeUs2);
    }

    /**
     * Returns itself, so every seek lookup on this representation goes through segmentIndex.
     */
    @Override
    public SeekMap getSegmentIndex() {
      return this;
    }

    @Override
    public boolean isSeekable() {
      return segmentIndex.isSeekable();
    }

    @Nullable
    @Override
    public String getLanguage() {
      return null;
    }

    @Nullable
    @Override
    public RangedUri getIndexRange() {
      return null;
    }
  }

  /** A representation backed by a {@link SegmentInfo.SingleSegmentInfo}. */
  public static final class SingleSegmentRepresentation extends Representation {

    @Nullable
    public final RangedUri indexRange;
    @Nullable
    public final String language;
    @Nullable
    public final AdState singleSegmentIndex;

    /**
     * @param format See {@link #format}.
     * @param baseUrls See {@link #segments}.
     * @param segmentBase The segment base underlying the representation.
     */
    public SingleSegmentRepresentation(long contentLength, Format format, ImmutableList<BaseUrl> baseUrls, SegmentInfo.SingleSegmentInfo segmentBase, @Nullable ArrayList<Descriptor> entries, List<Descriptor> trailingEntries, List<Descriptor> leadingEntries) {
      super(format, baseUrls, segmentBase, entries, trailingEntries, leadingEntries);
      // The parsed result is discarded.
      Uri.parse(baseUrls.get(0).url);
      // A length of zero or less means there is no separate index; for example, offset 800 and
      // length 120 give a range of 120 bytes starting at byte 800.
      long indexLength = segmentBase.indexLength;
      RangedUri range;
      if (indexLength <= 0L) {
        range = null;
      } else {
        range = new RangedUri(null, segmentBase.indexOffset, indexLength);
      }

      indexRange = range;
      // Language is never set here, so getLanguage returns null for this subclass.
      language = null;

      // Only the case without an index range gets an in-memory index, built over a range starting
      // at 0 with the unset length -1.
      singleSegmentIndex = indexRange == null ? new AdState(new RangedUri(null, 0, -1L)) : null;
    }

    @Nullable
    @Override
    public SeekMap getSegmentIndex() {
      return singleSegmentIndex;
    }

    @Nullable
    @Override
    public RangedUri getIndexRange() {
      return indexRange;
    }

    @Nullable
    @Override
    public String getLanguage() {
      return language;
    }
  }
}
