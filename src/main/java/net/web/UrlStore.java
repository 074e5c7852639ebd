package net.web;

import java.util.List;

/**
 * Keeps the addresses resolved for a url, to be loaded again for a later request.
 */
public interface UrlStore {
    void save(EventTransport url, List inetAddressList);

    void load(EventTransport url);
}
