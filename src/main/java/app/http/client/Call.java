package app.http.client;

/**
 * A request ready to be sent once by its Client.
 */
public interface Call {
    /**
     * Sends the request on the client's threads; the callback runs there too, never on the
     * caller's thread.
     */
    void enqueue(Callback callback);
}
