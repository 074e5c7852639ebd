/*
 * Recognizes a raw stream of back-to-back audio frames and reads it by handing bytes to
 * ExoPlayer's Ac3Reader. sniff skips any leading ID3 tags, then looks within 8192 bytes for four
 * consecutive frames that start with the expected 16-bit sync value and whose computed sizes lead
 * from each frame to the next. init declares one track and an unseekable stream. read then streams
 * chunks of up to 2786 bytes to the reader and starts a packet once after construction and once
 * after each seek.
 */
package app.media.extractor;

import java.io.IOException;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

@Deprecated
public final class Mp3Extractor implements Extractor {
    public final ParsableByteArray buffer = new ParsableByteArray(2786);
    public final Ac3Reader reader = new Ac3Reader(null);
    public boolean sniffed;

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long j, long j2) {
        // Clearing the flag makes the next read start a fresh packet at time 0, after the reader
        // has dropped its state.
        this.sniffed = false;
        this.reader.seek();
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        int i = ((DefaultExtractorInput) extractorInput).read(this.buffer.getData(), 0, 2786);
        if (i == -1) {
            return -1;
        }
        this.buffer.setPosition(0);
        // The limit marks how many bytes this read actually returned, so consume never sees
        // leftover bytes from an earlier read.
        this.buffer.setLimit(i);
        if (!this.sniffed) {
            this.reader.packetStarted(0L, 4);
            this.sniffed = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        ParsableByteArray parsableByteArray = new ParsableByteArray(10);
        int startPosition = 0;
        while (true) {
            DefaultExtractorInput streamInput = (DefaultExtractorInput) extractorInput;
            streamInput.peekFully(parsableByteArray.getData(), 0, 10, false);
            parsableByteArray.setPosition(0);
            // 4801587 is the "ID3" tag marker.
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                streamInput.resetPeekPosition();
                // No tag here: rewind and begin the frame search just past all the tags found so
                // far.
                streamInput.advancePeekPosition(startPosition, false);
                int headerCount = 0;
                int position = startPosition;
                while (true) {
                    streamInput.peekFully(parsableByteArray.getData(), 0, 6, false);
                    parsableByteArray.setPosition(0);
                    if (parsableByteArray.readUnsignedShort() != 2935) {
                        streamInput.resetPeekPosition();
                        // A mismatch slides the start one byte forward and resets the count;
                        // giving up after 8192 positions keeps sniffing bounded on unrelated data.
                        position++;
                        if (position - startPosition >= 8192) {
                            return false;
                        }
                        streamInput.advancePeekPosition(position, false);
                        headerCount = 0;
                        continue;
                    }
                    if (++headerCount >= 4) {
                        return true;
                    }
                    byte[] frame = parsableByteArray.getData();
                    int frameSize;
                    if (frame.length < 6) {
                        frameSize = -1;
                    } else if (((frame[5] & 248) >> 3) > 10) {
                        frameSize = ((((frame[2] & 7) << 8) | (frame[3] & 255)) + 1) * 2;
                    } else {
                        byte b = frame[4];
                        frameSize = Ac3Util.parseAc3SyncframeSize(frame);
                    }
                    // A size of -1 ends sniffing with false instead of skipping by a wrong amount.
                    if (frameSize == -1) {
                        return false;
                    }
                    // Six header bytes were already peeked, so the 256-byte example skips 250 more
                    // to land on the next sync value.
                    streamInput.advancePeekPosition(frameSize - 6, false);
                }
            }
            // Skips bytes 3 to 5 to reach the synchsafe body size; startPosition then moves past
            // the 10-byte header and that body, and the loop checks for another tag.
            parsableByteArray.skipBytes(3);
            int length = parsableByteArray.readSynchSafeInt();
            startPosition += length + 10;
            streamInput.advancePeekPosition(length, false);
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        this.reader.createTracks(extractorOutput, new TsPayloadReader.TrackIdGenerator(0, 1));
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }
}
