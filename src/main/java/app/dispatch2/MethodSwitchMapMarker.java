/*
 * Declares an interface that adds nothing beyond protobuf's MessageLiteOrBuilder, so implementers
 * meet only that contract.
 */
package app.dispatch2;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MethodSwitchMapMarker extends MessageLiteOrBuilder {


}
