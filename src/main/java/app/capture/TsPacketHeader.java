/*
 * Reads the payload-start flag, the 13-bit pid and the payload offset from a TS header. For
 * example, adaptation control 3 with a length byte of 7 gives offset 5 + 7 = 12.
 */
package app.capture;

public final class TsPacketHeader {

    public int payloadUnitStart;
		public int pid;
		public int adaptationLength = 0;
		public int payloadOffset;
	
	public TsPacketHeader(byte[] tsPacket) {
		payloadUnitStart = (tsPacket[1] & 0x40) >> 6;
		pid = ((tsPacket[1] & 0x1f) << 8) + ((tsPacket[2] & 0xff) << 0);
		int adaptationField = (tsPacket[3] & 0x30) >> 4;
		payloadOffset = 4;
		if (adaptationField == 2 || adaptationField == 3) {
			adaptationLength = ((tsPacket[4] & 0xff) << 0);
			payloadOffset = 5;
		}
		payloadOffset += adaptationLength;
	
	}
}
