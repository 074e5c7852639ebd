/*
 * Adapts Thrift's protocol interface to raw header text on a transport. readString collects bytes
 * up to and including a blank line (CRLF CRLF) and returns them as UTF-8, and writeString sends a
 * string's UTF-8 bytes with no framing. A subclass supplies readHeaderLines, which consumes the
 * opening of the header and returns a scan state, and readUntilHeaderEnd then finishes the scan
 * from that state one byte at a time through the shared buffer. Structural begin and end calls do
 * nothing or return null, except readSetBegin, and the typed reads and writes throw
 * ProtocolException.
 */
package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import net.protocol.ProtocolException;
import net.protocol.TransportProtocol;
import net.renvanix.Transport;

/**
 * Protocol that reads and writes plain header text; structural calls do
 * nothing and typed values are rejected.
 */
public abstract class HeaderProtocol extends TransportProtocol {

	/**
	 * Scratch space for the one-byte reads in this class, sized 8 so HttpHeaderReader can read its
	 * 8 bytes after the leading 'H' in one call.
	 */
	public final byte[] buffer = new byte[8];

	public HeaderProtocol(Transport transport) {
		super(transport);
	}

	@Override
	public final void reset() {
	}

	@Override
	public final void flush() {
	}

	@Override
	public final TMessage readMessageBegin() throws TException {
		// Returns null rather than a TMessage, so a caller cannot use the result as a parsed
		// message. The same holds for the other read begin methods here except readSetBegin.
		return null;
	}

	@Override
	public final void readMessageEnd() {
	}

	@Override
	public final TStruct readStructBegin() throws TException {
		return null;
	}

	@Override
	public final void readStructEnd() {
	}

	@Override
	public final TField readFieldBegin() throws TException {
		return null;
	}

	@Override
	public final void readFieldEnd() {
	}

	@Override
	public final TMap readMapBegin() throws TException {
		return null;
	}

	@Override
	public final void readMapEnd() {
	}

	@Override
	public final TList readListBegin() throws TException {
		return null;
	}

	@Override
	public final void readListEnd() {
	}

	@Override
	public final void writeMessageBegin(TMessage message) throws TException {
	}

	@Override
	public final void writeMessageEnd() {
	}

	@Override
	public final void writeStructBegin(TStruct struct) throws TException {
	}

	@Override
	public final void writeStructEnd() {
	}

	@Override
	public final void writeFieldBegin(TField field) throws TException {
	}

	@Override
	public final void writeFieldEnd() {
	}

	@Override
	public final void writeFieldStop() throws TException {
	}

	@Override
	public final void writeMapBegin(TMap map) throws TException {
	}

	@Override
	public final void writeMapEnd() {
	}

	@Override
	public final void writeListEnd() {
	}

	/**
	 * Reads the first part of the header into buffer and returns the state
	 * from which the rest of the header is read.
	 */
	abstract public int readHeaderLines(ByteArrayOutputStream buffer) throws TException;

	/**
	 * Reads the whole header block as a UTF-8 string.
	 */
	@Override
	public final String readString() throws TException {
		String s = null;

		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream(200);
			// The returned state tells readUntilHeaderEnd what was last seen. For example,
			// HttpHeaderReader returns 2 after the status line's CRLF, so a CRLF straight after it
			// ends the header at once.
			int length = readHeaderLines(buffer);
			readUntilHeaderEnd(buffer, length);
			// The buffer holds every byte read, the status line and the closing CRLF CRLF
			// included.
			s = new String(buffer.toString("UTF-8"));
		} catch (UnsupportedEncodingException uex) {
			throw new TException("JVM does not support UTF-8");
		}

		return s;
	}


	@Override
	public final boolean readBool() throws TException {
		throw new ProtocolException("Cannot read boolean from headers", 0);
	}

	@Override
	public final byte readByte() throws TException {
		throw new ProtocolException("Cannot read byte from headers", 0);
	}

	@Override
	public final short readI16() throws TException {
		throw new ProtocolException("Cannot read i16 from headers", 0);
	}

	@Override
	public final int readI32() throws TException {
		throw new ProtocolException("Cannot read i32 from headers", 0);
	}

	@Override
	public final long readI64() throws TException {
		throw new ProtocolException("Cannot read i64 from headers", 0);
	}

	@Override
	public final double readDouble() throws TException {
		// readI64 always throws ProtocolException, so that exception is what a caller of
		// readDouble receives.
		readI64();
		throw null;
	}

	@Override
	public final ByteBuffer readBinary() throws TException {
		throw new ProtocolException("Cannot read binary data from headers", 0);
	}

	@Override
	public final void writeBool(boolean b) throws TException {
		throw new ProtocolException("Cannot write boolean to headers", 0);
	}

	@Override
	public final void writeI16(short i16) throws TException {
		throw new ProtocolException("Cannot write i16 to headers", 0);
	}

	@Override
	public final void writeI32(int i32) throws TException {
		throw new ProtocolException("Cannot write i32 to headers", 0);
	}

	@Override
	public final void writeI64(long i64) throws TException {
		throw new ProtocolException("Cannot write i64 to headers", 0);
	}

	/** 
	 * Writes the string as UTF-8 bytes, up to 8192 characters.
	 */
	@Override
	public final void writeString(String str) throws TException {
		final int maximum = 8 * 1024;
		try {
			// The limit counts UTF-16 chars, not encoded bytes, so a string of up to 8192 chars
			// passes even if its UTF-8 form is longer.
			if (str.length() > maximum) {
				throw new TException("String write contains more than max chars. Size:"
						+ str.length() + ". Max:" + maximum);
			} else {
				byte[] strBuffer = str.getBytes("UTF-8");
				// The bytes go straight to the transport with no length prefix or terminator, and
				// flush here does nothing.
				this.transport.write(strBuffer, 0, strBuffer.length);
			}
		} catch (UnsupportedEncodingException uex) {
			throw new TException("JVM does not support UTF-8");
		}
	}

	@Override
	public final TSet readSetBegin() {
		// Nothing is read from the transport; each call returns a new, empty set header.
		return new TSet();
	}

	// The rest of Thrift's protocol, by the same rule: structural calls do nothing, typed values
	// are rejected.
	@Override
	public final void readSetEnd() {
	}

	@Override
	public final void writeListBegin(TList list) {
	}

	@Override
	public final void writeSetBegin(TSet set) {
	}

	@Override
	public final void writeSetEnd() {
	}

	@Override
	public final void writeByte(byte b) throws TException {
		throw new ProtocolException("Cannot write byte to headers", 0);
	}

	@Override
	public final void writeDouble(double dub) throws TException {
		throw new ProtocolException("Cannot write double to headers", 0);
	}

	@Override
	public final void writeBinary(ByteBuffer buf) throws TException {
		throw new ProtocolException("Cannot write binary data to headers", 0);
	}

	/**
	 * Reads byte by byte from the given state until the CRLF CRLF that ends
	 * the header.
	 */
	public final void readUntilHeaderEnd(ByteArrayOutputStream output, int state)
			throws TException {
		final int maxLineNum = 8 * 1024;
		int lineCount = 0;
		// lineCount counts bytes, not lines, so at most 8192 bytes are read in one call before it
		// fails.
		while (lineCount++ < maxLineNum) {
			transport.readAt(1, this.buffer);
			output.write(buffer, 0, 1);
			// State 0 is plain text, 1 follows CR, 2 follows CRLF and 3 follows CRLF CR. For
			// example, reading "a\r\n\r\n" from state 0 stays at 0 on 'a', then moves to 1, 2 and
			// 3 and returns on the final LF, with all five bytes in output.
			switch (state) {

			case 0:
				if (this.buffer[0] == '\r') {
					state = 1;
				}
				break;

			case 1:
				if (this.buffer[0] == '\n') {
					state = 2;
				} else {
					state = 0;
				}
				break;

			case 2:

				if (this.buffer[0] == '\r') {
					state = 3;
				} else {
					state = 0;
				}
				break;

			case 3:
				if (buffer[0] == '\n') {
					return;
				}
				state = 0;
				break;

			default:
				// Reached only when the caller passes a starting state outside 0 to 3.
				throw new TException("Unknown state reading header");
			}
		}

		// 8192 bytes were read without finding CRLF CRLF.
		throw new ProtocolException("Header data too long.", 0);
	}
}
