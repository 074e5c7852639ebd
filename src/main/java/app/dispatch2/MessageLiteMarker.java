package app.dispatch2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Accessor interface for a message type; declares no members of its own.
 */
public interface MessageLiteMarker extends MessageLiteOrBuilder {
}
