/*
 * Decodes one SCTE-35 splice_info_section from a metadata buffer into a Metadata holding a single
 * splice command, or an empty Metadata for command types it does not handle. Each call first makes
 * timestampAdjuster match the buffer's subsample offset. It then reads the fixed header with
 * bitReader and moves byteReader past that same header, so the command body is read byte by byte.
 * The adjuster is kept between calls and maps the 90 kHz times of insert and time-signal commands
 * to playback positions. Both readers are reset and reused on every call, so one instance decodes
 * one buffer at a time.
 */
package splice;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;

@Deprecated
public final class SpliceInfoDecoder extends SimpleMetadataDecoder {
    /**
     * Created on the first decode and replaced whenever a buffer's subsample offset differs from
     * its current offset.
     */
    public TimestampAdjuster timestampAdjuster;
    /**
     * Both readers wrap the same backing array on each call: bitReader parses the header and
     * byteReader parses the command body.
     */
    public final ParsableByteArray byteReader = new ParsableByteArray();
    public final ParsableBitArray bitReader = new ParsableBitArray();

    @Override // com.google.android.exoplayer2.metadata.SimpleMetadataDecoder
    public final Metadata decode(MetadataInputBuffer decoderInput, ByteBuffer byteBuffer) {
        // The offset is read inside the adjuster's monitor. With no adjuster, offsetUs stays 0,
        // but the check below rebuilds the adjuster in that case anyway.
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        long offsetUs = 0;
        if (timestampAdjuster != null) {
            synchronized (timestampAdjuster) {
                offsetUs = timestampAdjuster.getTimestampOffsetUs();
            }
        }
        if (timestampAdjuster == null || decoderInput.subsampleOffsetUs != offsetUs) {
            // Building the adjuster with timeUs and then feeding it timeUs minus the subsample
            // offset makes its offset equal to that subsample offset. For example, timeUs
            // 5,000,000 and offset 2,000,000 give a first sample of 3,000,000 and an offset of
            // 2,000,000, so the next buffer with the same offset reuses this adjuster. It also
            // guarantees a non-null adjuster for the command cases below.
            TimestampAdjuster newAdjuster = new TimestampAdjuster(decoderInput.timeUs);
            this.timestampAdjuster = newAdjuster;
            newAdjuster.adjustSampleTimestamp(decoderInput.timeUs - decoderInput.subsampleOffsetUs);
        }
        // array() requires a ByteBuffer backed by an accessible array, and both readers treat
        // limit as the byte count.
        byte[] array = byteBuffer.array();
        int limit = byteBuffer.limit();
        this.byteReader.reset(array, limit);
        this.bitReader.reset(array, limit);
        // The 39 skipped bits, the 33-bit ptsAdjustment, 20 more skipped bits, the 12-bit length
        // and the 8-bit type add up to 112 bits.
        this.bitReader.skipBits(39);
        long ptsAdjustment = ((long) this.bitReader.readBits(1) << 32) | this.bitReader.readBits(32);
        this.bitReader.skipBits(20);
        int spliceCommandLength = this.bitReader.readBits(12);
        int spliceCommandType = this.bitReader.readBits(8);
        // 112 header bits make 14 bytes, so byteReader now sits on the first byte of the command
        // body.
        this.byteReader.skipBytes(14);
        SpliceCommand spliceCommand = null;
        // Type 0 gives SpliceNullCommand, 255 gives PrivateCommand, and 4, 5 and 6 give schedule,
        // insert and time-signal commands. Any other type leaves spliceCommand null.
        if (spliceCommandType != 0) {
            if (spliceCommandType != 255) {
                switch (spliceCommandType) {
                    case 4: {
                        ParsableByteArray sectionData = this.byteReader;
                        // Each event starts with a 4-byte id and a byte whose top bit is the
                        // cancel flag. A count of 0 yields a schedule with no events.
                        int eventCount = sectionData.readUnsignedByte();
                        ArrayList<SpliceScheduleCommand.Event> events = new ArrayList<>(eventCount);
                        for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                            long spliceEventId = sectionData.readUnsignedInt();
                            boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
                            ArrayList<SpliceScheduleCommand.ComponentSplice> componentSplices = new ArrayList<>();
                            boolean outOfNetworkIndicator;
                            boolean programSpliceFlag;
                            long utcSpliceTime;
                            boolean autoReturn;
                            long breakDurationUs;
                            int uniqueProgramId;
                            int availNum;
                            int availsExpected;
                            if (!spliceEventCancelIndicator) {
                                int flags = sectionData.readUnsignedByte();
                                outOfNetworkIndicator = (flags & 0x80) != 0;
                                programSpliceFlag = (flags & 0x40) != 0;
                                boolean durationFlag = (flags & 0x20) != 0;
                                // -9223372036854775807L is Long.MIN_VALUE + 1, used throughout as
                                // the unset-time marker for absent fields.
                                utcSpliceTime = programSpliceFlag ? sectionData.readUnsignedInt() : -9223372036854775807L;
                                // Without the program flag, times come per component as pairs of a
                                // tag and a 4-byte UTC time instead of one program-wide time.
                                if (!programSpliceFlag) {
                                    int componentCount = sectionData.readUnsignedByte();
                                    componentSplices = new ArrayList<>(componentCount);
                                    for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                        int componentTag = sectionData.readUnsignedByte();
                                        long componentUtcSpliceTime = sectionData.readUnsignedInt();
                                        componentSplices.add(new SpliceScheduleCommand.ComponentSplice(componentTag, componentUtcSpliceTime));
                                    }
                                }
                                if (durationFlag) {
                                    // The top bit of this byte is auto-return and its low bit is
                                    // bit 32 of the duration. For example, low bit 0 with 90,000
                                    // ticks gives 90000 * 1000 / 90 = 1,000,000 µs.
                                    long firstByte = sectionData.readUnsignedByte();
                                    autoReturn = (firstByte & 0x80L) != 0L;
                                    // 33-bit duration in 90 kHz ticks, converted to microseconds.
                                    breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                                } else {
                                    autoReturn = false;
                                    breakDurationUs = -9223372036854775807L;
                                }
                                // These three fields are read whether or not a duration was
                                // present.
                                uniqueProgramId = sectionData.readUnsignedShort();
                                availNum = sectionData.readUnsignedByte();
                                availsExpected = sectionData.readUnsignedByte();
                            } else {
                                // A cancelled event carries only its id and cancel flag, so every
                                // other field takes an unset or zero default and componentSplices
                                // stays empty.
                                outOfNetworkIndicator = false;
                                programSpliceFlag = false;
                                utcSpliceTime = -9223372036854775807L;
                                autoReturn = false;
                                breakDurationUs = -9223372036854775807L;
                                uniqueProgramId = 0;
                                availNum = 0;
                                availsExpected = 0;
                            }
                            events.add(new SpliceScheduleCommand.Event(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                                    programSpliceFlag, componentSplices, utcSpliceTime, autoReturn, breakDurationUs, uniqueProgramId,
                                    availNum, availsExpected));
                        }
                        spliceCommand = new SpliceScheduleCommand(events);
                        break;
                    }
                    case 5: {
                        ParsableByteArray sectionData = this.byteReader;
                        // Non-null here because the refresh at the top of decode always leaves an
                        // adjuster in place.
                        TimestampAdjuster currentAdjuster = this.timestampAdjuster;
                        long spliceEventId = sectionData.readUnsignedInt();
                        boolean spliceEventCancelIndicator = (sectionData.readUnsignedByte() & 0x80) != 0;
                        List<SpliceInsertCommand.ComponentSplice> componentSplices = Collections.emptyList();
                        long programSplicePts;
                        boolean outOfNetworkIndicator;
                        boolean programSpliceFlag;
                        boolean spliceImmediateFlag;
                        boolean autoReturn;
                        long breakDurationUs;
                        int uniqueProgramId;
                        int availNum;
                        int availsExpected;
                        if (!spliceEventCancelIndicator) {
                            int flags = sectionData.readUnsignedByte();
                            outOfNetworkIndicator = (flags & 0x80) != 0;
                            programSpliceFlag = (flags & 0x40) != 0;
                            boolean durationFlag = (flags & 0x20) != 0;
                            spliceImmediateFlag = (flags & 0x10) != 0;
                            // A program-wide time is read only when the program flag is set and
                            // the splice is not immediate, since an immediate splice has no time
                            // field.
                            programSplicePts = programSpliceFlag && !spliceImmediateFlag
                                    ? TimeSignalCommand.ʻ(ptsAdjustment, sectionData) : -9223372036854775807L;
                            if (!programSpliceFlag) {
                                int componentCount = sectionData.readUnsignedByte();
                                ArrayList<SpliceInsertCommand.ComponentSplice> components = new ArrayList<>(componentCount);
                                for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                    int componentTag = sectionData.readUnsignedByte();
                                    long componentSplicePts;
                                    // An immediate component has no time field, and
                                    // adjustTsTimestamp returns the unset marker unchanged.
                                    if (!spliceImmediateFlag) {
                                        componentSplicePts = TimeSignalCommand.ʻ(ptsAdjustment, sectionData);
                                    } else {
                                        componentSplicePts = -9223372036854775807L;
                                    }
                                    // Each component keeps both its raw value and the playback
                                    // position that the adjuster derives from it.
                                    components.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentSplicePts,
                                            currentAdjuster.adjustTsTimestamp(componentSplicePts)));
                                }
                                componentSplices = components;
                            }
                            if (durationFlag) {
                                long firstByte = sectionData.readUnsignedByte();
                                autoReturn = (firstByte & 0x80L) != 0L;
                                // 33-bit duration in 90 kHz ticks, converted to microseconds.
                                breakDurationUs = ((firstByte & 1L) << 32 | sectionData.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                autoReturn = false;
                                breakDurationUs = -9223372036854775807L;
                            }
                            uniqueProgramId = sectionData.readUnsignedShort();
                            availNum = sectionData.readUnsignedByte();
                            availsExpected = sectionData.readUnsignedByte();
                        } else {
                            programSplicePts = -9223372036854775807L;
                            outOfNetworkIndicator = false;
                            programSpliceFlag = false;
                            spliceImmediateFlag = false;
                            autoReturn = false;
                            breakDurationUs = -9223372036854775807L;
                            uniqueProgramId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        // programSplicePts goes through adjustTsTimestamp even when unset, in
                        // which case it comes back unset.
                        spliceCommand = new SpliceInsertCommand(spliceEventId, spliceEventCancelIndicator, outOfNetworkIndicator,
                                programSpliceFlag, spliceImmediateFlag, programSplicePts,
                                currentAdjuster.adjustTsTimestamp(programSplicePts), componentSplices, autoReturn, breakDurationUs,
                                uniqueProgramId, availNum, availsExpected);
                        break;
                    }
                    case 6: {
                        TimestampAdjuster currentAdjuster = this.timestampAdjuster;
                        // The time field follows directly after the header, and the adjuster then
                        // maps it to a playback position.
                        long spliceTime = TimeSignalCommand.ʻ(ptsAdjustment, this.byteReader);
                        long playbackPositionUs = currentAdjuster.adjustTsTimestamp(spliceTime);
                        spliceCommand = new TimeSignalCommand(spliceTime, playbackPositionUs);
                        break;
                    }
                }
            } else {
                long identifier = this.byteReader.readUnsignedInt();
                // The 4-byte identifier counts toward spliceCommandLength, so the payload is 4
                // bytes shorter. A length of 10 leaves 6 payload bytes, while a length under 4
                // gives a negative array size and throws NegativeArraySizeException.
                int commandLength = spliceCommandLength - 4;
                byte[] commandBytes = new byte[commandLength];
                this.byteReader.readBytes(commandBytes, 0, commandLength);
                spliceCommand = new PrivateCommand(identifier, commandBytes, ptsAdjustment);
            }
        } else {
            spliceCommand = new SpliceNullCommand();
        }
        // Unhandled command types end here with an empty Metadata rather than null.
        if (spliceCommand == null) {
            return new Metadata(new Metadata.Entry[0]);
        }
        return new Metadata(spliceCommand);
    }
}
