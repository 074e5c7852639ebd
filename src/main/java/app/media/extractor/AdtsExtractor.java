/*
 * Recognizes a raw stream of back-to-back audio frames and reads it by handing bytes to
 * ExoPlayer's Ac4Reader. sniff skips any leading ID3 tags, then searches up to 8192 bytes for four
 * frames in a row whose sync words match and whose sizes chain from one to the next. init creates
 * a single track and marks the stream unseekable. read then passes each chunk of input to the
 * reader and starts a packet once after construction and once after each seek.
 */
package app.media.extractor;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

@Deprecated
public final class AdtsExtractor implements Extractor {
    /**
     * One buffer is reused for every read; each read fills at most these 16384 bytes, and the
     * reader consumes them before the next call.
     */
    public final ParsableByteArray buffer = new ParsableByteArray(16384);
    public final Ac4Reader reader = new Ac4Reader(null);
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
        int i = ((DefaultExtractorInput) extractorInput).read(this.buffer.getData(), 0, 16384);
        if (i == -1) {
            // End of input goes up as -1; otherwise 0 tells the caller to keep reading.
            return -1;
        }
        this.buffer.setPosition(0);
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
                streamInput.advancePeekPosition(startPosition, false);
                int headerCount = 0;
                int position = startPosition;
                while (true) {
                    int headerSize = 7;
                    streamInput.peekFully(parsableByteArray.getData(), 0, 7, false);
                    parsableByteArray.setPosition(0);
                    int syncWord = parsableByteArray.readUnsignedShort();
                    if (syncWord != 44096 && syncWord != 44097) {
                        streamInput.resetPeekPosition();
                        // On a mismatch the search slides forward one byte and the frame count
                        // restarts, so the four frames must directly follow one another.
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
                    if (frame.length < 7) {
                        frameSize = -1;
                    } else {
                        // Bytes 2 and 3 hold the size. The value 65535 means the real size sits in
                        // the next three bytes with a 7-byte header; any other value means a
                        // 4-byte header. The second sync word adds 2 header bytes. For example,
                        // bytes 0x01 0x00 give a size of 256 and a 4-byte header, which with the
                        // first sync word makes a 260-byte frame.
                        int payloadSize = ((frame[2] & 255) << 8) | (frame[3] & 255);
                        if (payloadSize == 65535) {
                            payloadSize = ((frame[4] & 255) << 16) | ((frame[5] & 255) << 8) | (frame[6] & 255);
                        } else {
                            headerSize = 4;
                        }
                        if (syncWord == 44097) {
                            headerSize += 2;
                        }
                        frameSize = payloadSize + headerSize;
                    }
                    if (frameSize == -1) {
                        return false;
                    }
                    // Seven bytes were already peeked, so only the rest of the frame is skipped to
                    // reach the next sync word; for the 260-byte example that is 253.
                    streamInput.advancePeekPosition(frameSize - 7, false);
                }
            }
            // Skips bytes 3 to 5 to reach the four-byte synchsafe size, which counts only the tag
            // body. A size of 100 moves startPosition on by 110, including the 10-byte header, and
            // the loop then checks for another tag.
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
