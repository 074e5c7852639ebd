package app.event.model;

import com.google.android.datatransport.Transport;

public interface EventFactory {

    /**
     * Builds a Transport named transportName from the given encoding and transformer.
     */
    Transport create(String transportName, Encoding encoding, Transformer transformer);


}
