package app.event.model;

import app.transport.EventTransport;

public interface EventFactory {

    /**
     * Builds an EventTransport named transportName from the given encoding and transformer.
     */
    EventTransport create(String transportName, Encoding encoding, Transformer transformer);


}
