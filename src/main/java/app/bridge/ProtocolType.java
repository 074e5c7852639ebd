/*
 * Protocol error that keeps the offending byte; HttpRequestReader throws it when the request does
 * not start with P or G.
 */
package app.bridge;

import net.protocol.ProtocolException;

public final class ProtocolType extends ProtocolException {
	public byte code;
	public ProtocolType(String msg, byte code2) {
		super(msg, 0);
		code = code2;
	}
}
