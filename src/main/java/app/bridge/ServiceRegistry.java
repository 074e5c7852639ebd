package app.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.thrift.TException;

import app.link.LinkException;
import app.tasks.Logger2;
import net.renvanix.Transport;
import net.renvanix.TransportException;

/**
 * A WhisperLink connection to one service over a channel's transport. Opening it exchanges the
 * connection's header before any service data: the client side sends the request line
 * "POST /<service> HTTP/1.1" with one header line per value it was made with, and reads the
 * answer's status line (HttpHeaderReader); the server side (an accepted connection, made by
 * WhisperLinkAcceptor with only its channel and secure setting) reads the request
 * (HttpRequestReader), takes the service and header values from it and answers "200 OK". A bad
 * request fails with its HTTP-like code (LinkException), e.g. 400 or 414.
 */
public final class ServiceRegistry extends DelegatingConnection {
    /** The header names of the values a connection carries, in the constructor's order. */
    static final String[] HEADER_NAMES = {"x-service", "x-remote-uuid", "x-source-uuid", "x-connection-id",
            null, "x-service-version", "x-channel", "x-access-level", null, "x-callback-id", null,
            "x-app-id", "x-account-hint", "x-route"};

    public final boolean client;
    public final boolean secure;
    public final int timeout;
    /** The connection's header values by name; a server side fills them from the request. */
    public final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();
    public String serviceId;
    public String channelName;
    public boolean opened;

    public ServiceRegistry(Transport delegate, String serviceId, String remoteUuid, String sourceUuid,
            String connectionId, boolean client, String serviceVersion, String channelName, String accessLevel,
            boolean secure, String callbackId, int timeout, String appId, String accountHint, String route) {
        super(delegate);
        this.client = client;
        this.secure = secure;
        this.timeout = timeout;
        this.serviceId = serviceId;
        this.channelName = channelName;
        String[] values = {serviceId, remoteUuid, sourceUuid, connectionId, null, serviceVersion, channelName,
                accessLevel, null, callbackId, null, appId, accountHint, route};
        for (int i = 0; i < values.length; i++) {
            if (HEADER_NAMES[i] != null && values[i] != null) {
                headers.put(HEADER_NAMES[i], values[i]);
            }
        }
    }

    @Override
    public final void open() throws TransportException {
        if (opened) {
            return;
        }
        if (client) {
            if (!delegate.isOpen()) {
                delegate.open();
            }
            openClient();
        } else {
            openServer();
        }
        opened = true;
    }

    final void openClient() throws TransportException {
        StringBuilder request = new StringBuilder("POST /").append(serviceId == null ? "" : serviceId)
                .append(" HTTP/1.1\r\n");
        for (Map.Entry<String, String> it : headers.entrySet()) {
            request.append(it.getKey()).append(": ").append(it.getValue()).append("\r\n");
        }
        request.append("\r\n");
        try {
            HttpHeaderReader protocol = new HttpHeaderReader(delegate);
            protocol.writeString(request.toString());
            delegate.flush();
            String answer = protocol.readString();
            int code = statusCode(answer);
            if (code != 200) {
                throw new LinkException(code, "Connection to " + serviceId + " refused: " + firstLine(answer));
            }
        } catch (TransportException e) {
            throw e;
        } catch (TException e) {
            throw new TransportException("Bad connection header exchange", e);
        }
    }

    final void openServer() throws TransportException {
        String request;
        try {
            request = new HttpRequestReader(delegate).readString();
        } catch (TransportException e) {
            throw e;
        } catch (TException e) {
            throw new LinkException(400, e);
        }
        String[] lines = request.split("\r\n");
        String[] requestLine = lines[0].split(" ");
        if (requestLine.length < 3 || !requestLine[1].startsWith("/")) {
            throw new LinkException(400, "Bad request line: " + lines[0]);
        }
        serviceId = requestLine[1].substring(1);
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
        }
        headers.put("x-service", serviceId);
        if (channelName != null) {
            headers.put("x-channel", channelName);
        }
        Logger2.log("TWhisperLinkTransport", "Accepted connection to " + serviceId + " on " + channelName, null);
        try {
            byte[] answer = "HTTP/1.1 200 OK\r\n\r\n".getBytes("UTF-8");
            delegate.write(answer, 0, answer.length);
            delegate.flush();
        } catch (java.io.UnsupportedEncodingException e) {
            throw new TransportException(e);
        }
    }

    /** The status code of an answer's status line ("HTTP/1.1 200 OK"), or 400 when there is none. */
    static int statusCode(String answer) {
        String[] parts = firstLine(answer).split(" ");
        try {
            return parts.length > 1 ? Integer.parseInt(parts[1]) : 400;
        } catch (NumberFormatException e) {
            return 400;
        }
    }

    static String firstLine(String text) {
        int end = text.indexOf("\r\n");
        return end < 0 ? text : text.substring(0, end);
    }
}
