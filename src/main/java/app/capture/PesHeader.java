/*
 * Locates the payload within a TS packet and, at a PES start, reads the start-code prefix and the
 * 33-bit PTS.
 */
package app.capture;

public final class PesHeader {

    public int streamPrefix = 0x000000;
		public long pts = 0L;
		public int payloadStart = 0;
		public int payloadLength = 0;
	
	public PesHeader(int status, byte[] tsPacket, int pos) {
		if (tsPacket == null) {
			throw new IllegalArgumentException();
		} else {
			if (status == 1) {
				streamPrefix = 0;
				streamPrefix += (((tsPacket[pos + 0] & 0xff) << 16));
				streamPrefix += (((tsPacket[pos + 1] & 0xff) << 8));
				streamPrefix += (((tsPacket[pos + 2] & 0xff) << 0));
				// With pos 4, the prefix is bytes 4 to 6, the flags are at 11, the header length
				// is at 12, and the PTS is at 13 to 17. A header length of 5 gives payloadStart 18
				// and payloadLength 170.
				pos += 3;
				++pos;
				pos += 2;
				++pos;
				int ptsPresence = (tsPacket[pos] & 0x80) >> 7;
				++pos;
				int payloadLengthOfHeader = (tsPacket[pos] & 0xff);
				++pos;
				if (ptsPresence == 1) {
					pts = 0L;
					pts += ((long) ((tsPacket[pos + 0] & 0x0e) >> 1)) << 30;
					pts += (((tsPacket[pos + 1] & 0xff) >> 0)) << 22;
					pts += (((tsPacket[pos + 2] & 0xfe) >> 1)) << 15;
					pts += (((tsPacket[pos + 3] & 0xff) >> 0)) << 7;
					pts += (((tsPacket[pos + 4] & 0xfe) >> 1));
				}
				
				pos += payloadLengthOfHeader;
			}
			payloadStart = pos;
			payloadLength = 188 - pos;
		}
	}
}
