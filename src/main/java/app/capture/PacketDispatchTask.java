/*
 * Parses one 188-byte MPEG-TS packet and updates the ScreenRecorder it shares state with. The PAT
 * on pid 0 yields pmtPid, and the PMT yields videoPid. Video payloads are collected into
 * frameBuffer. When a new PES starts, the buffered frame goes to the handler as a TimedBlob. No
 * locking guards these fields.
 */
package app.capture;

import android.os.Handler;
import android.os.Message;

import java.util.Arrays;

import app.config.model2.TimedBlob;

public final class PacketDispatchTask implements Runnable {

	public final ScreenRecorder recorder;
	public final byte[] packet;

	@Override
	public final void run() {
		ScreenRecorder screenRecorder = recorder;
		byte[] bytes = packet;
		screenRecorder.getClass();
		TsPacketHeader header = packet != null && packet.length == 188 ? new TsPacketHeader(bytes) : null;
		if (header != null) {
			int pid = header.pid;
			if (pid == screenRecorder.videoPid) {
				PesHeader pes = new PesHeader(header.payloadUnitStart, bytes, header.payloadOffset);
				if (pes.streamPrefix == 1) {
					if (screenRecorder.frameBuffer.size() > 0) {
						byte[] frame = screenRecorder.frameBuffer.toByteArray();
						screenRecorder.frameBuffer.reset();

						// Takes the low four bits of the fifth byte. Type 7 is stored as spsPacket
						// and resets keyFrameCount. Type 5 resends that stored packet for five key
						// frames after each such reset.
						int nalType = (frame[4] & 0x0f);
						if (nalType == 7) {
							screenRecorder.keyFrameCount = 0;
							screenRecorder.spsPacket = Arrays.copyOf(frame, frame.length);
						} else if (nalType == 5) {
							// resend the stored SPS before each of the first few key frames
							if (screenRecorder.keyFrameCount < 5) {
								Message message = Message.obtain();
								message.obj = new TimedBlob(screenRecorder.timestamp, screenRecorder.spsPacket);
								Handler handler = screenRecorder.handler;
								if (handler != null) {
									handler.sendMessage(message);
								}
								screenRecorder.keyFrameCount++;
							}
						}
						Message message = Message.obtain();
						message.obj = new TimedBlob(screenRecorder.timestamp, frame);
						Handler handler = screenRecorder.handler;
						if (handler != null) {
							handler.sendMessage(message);
						}
					}
					// The buffered frame was sent with the old timestamp before this update, so
					// each frame carries the pts from its own PES start.
					screenRecorder.timestamp = pes.pts;
				}
				screenRecorder.frameBuffer.write(bytes, pes.payloadStart, pes.payloadLength);
			} else {
				int payloadUnitStart;
				int payloadOffset;
				if (pid == 0) {
					// PAT: read the PMT pid of the first program
					payloadUnitStart = header.payloadUnitStart;
					payloadOffset = header.payloadOffset;
					if (bytes == null) throw new IllegalArgumentException();
					int pos = payloadOffset;
					// Skips the pointer byte, the eight header bytes and the two-byte program
					// number. With payloadOffset 4 and a unit start, the PMT pid is read from
					// bytes 15 and 16.
					if (payloadUnitStart > 0) ++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					pos += 2;
					screenRecorder.pmtPid = ((bytes[pos + 0 + 0] & 0x1f) << 8) + ((bytes[pos + 0 + 1] & 0xff) << 0);
				} else if (pid == screenRecorder.pmtPid) {
					// PMT: read the elementary pid of the first stream
					payloadUnitStart = header.payloadUnitStart;
					payloadOffset = header.payloadOffset;
					if (bytes == null) throw new IllegalArgumentException();
					int pos = payloadOffset;
					// Skips the pointer byte, eight header bytes, PCR pid and program-info length,
					// plus one stream-type byte. With offset 4, the video pid comes from bytes 18
					// and 19.
					if (payloadUnitStart > 0) ++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					++pos;
					pos += 2;
					pos += 2;
					++pos;
					screenRecorder.videoPid = ((bytes[pos + 0 + 0] & 0x1f) << 8) + ((bytes[pos + 0 + 1] & 0xff) << 0);
				}
			}
		}
	}

	public PacketDispatchTask(ScreenRecorder screenRecorder, byte[] bytes) {
		super();
		recorder = screenRecorder;
		packet = bytes;
	}
}
