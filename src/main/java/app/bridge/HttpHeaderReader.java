package app.bridge;

import java.io.ByteArrayOutputStream;
import org.apache.thrift.TException;
import net.protocol.ProtocolException;
import net.renvanix.Transport;

public final class HttpHeaderReader extends HeaderProtocol {

	public HttpHeaderReader(Transport transport) {
		super(transport);
	}

	/**
	 * Reads the status line and returns the state from which the rest of the
	 * header is read.
	 */
	@Override
	public final int readHeaderLines(ByteArrayOutputStream output) throws TException {
		final int maxLineNum = 8 * 1024;
		int lineCount = 0;
		int state = 0;

		// The response must begin with 'H'
		transport.readAt(1, this.buffer);
		if (this.buffer[0] != 'H') {
			throw new ProtocolType("Response header must start with HTTP", this.buffer[0]);
		} else {
			output.write(this.buffer, 0, 1);
		}

		// These 8 bytes are copied unchecked; the CR scan begins at byte ten.
		transport.readAt(8, this.buffer);
		output.write(this.buffer, 0, 8);

		// Counts bytes, not lines: at most 8191 more before rejection.
		while (++lineCount < maxLineNum) {
			transport.readAt(1, this.buffer);
			output.write(buffer, 0, 1);
			switch (state) {
			case 0:
				if (this.buffer[0] == '\r') {
					state = 1;
				}
				break;
			case 1:
				// Returned state 2 means CRLF was just read; an immediate CRLF then ends the
				// header.
				if (this.buffer[0] == '\n') {
					// status line ended with CRLF
					return 2;
				}
				state = 0;
				break;
			default:
				throw new ProtocolException("Unknown state reading header.", 0);
			}
		}

		throw new ProtocolException("Response header text too long", 0);
	}

}
