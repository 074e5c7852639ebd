package app.bridge;

import java.io.ByteArrayOutputStream;

import app.link.LinkException;
import org.apache.thrift.TException;
import net.renvanix.Transport;

public final class HttpRequestReader extends HeaderProtocol {

	public HttpRequestReader(Transport in) {
		super(in);
	}

	/**
	 * Read the first line of HTTP request:
	 * <HTTP_METHOD> <URI> HTTP/1.1
	 *              ^     ^
	 *       the URI ends at the second space
	 */
	@Override
	public final int readHeaderLines(ByteArrayOutputStream ostr) throws TException {
		transport.readAt(1, buffer);
		// Only the first byte is checked, so any method starting with P or G passes.
		if (buffer[0]!='P' && 
		    buffer[0]!='G') {
			throw new ProtocolType("HTTP request must start with POST or GET", buffer[0]);
		}

		ostr.write(buffer, 0, 1);
		int spaceCount = 0;
		int numLinesRead = 0;
		while (spaceCount!=2) {
			transport.readAt(1, buffer);
			if (buffer[0]==' ') {
				spaceCount++;
			}
			ostr.write(buffer, 0, 1);
			
			numLinesRead++;
			// Counts bytes, not lines: the 265th byte after the first throws 414.
			if (numLinesRead > 264) {
				throw new LinkException(414, "URI too long when reading HTTP header");
			}
		} 
		// read the protocol version that follows the URI
		int HTTP_1_1_LINE_LENGTH = 8;
		// Reads exactly 8 bytes, e.g. "HTTP/1.1"; the line ending is not consumed here.
		transport.readAt(HTTP_1_1_LINE_LENGTH, buffer);
		ostr.write(buffer, 0, HTTP_1_1_LINE_LENGTH);

		return 0;
	}

}
