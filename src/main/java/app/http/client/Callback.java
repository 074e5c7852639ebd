package app.http.client;

import java.io.IOException;

/**
 * Outcome of an enqueued call: onResponse for any status the server answered with (the receiver
 * closes the response), onFailure when no answer came.
 */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
