/*
 * Read access to a protobuf-lite message's repeated SDK error field, as the whole list, one entry
 * by index, or a count.
 */
package app.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKError;

import java.util.List;

public interface ErrorsListOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  List<Sdk$SDKError> getErrorsList();
  /**
   * The index must lie below getErrorsCount().
   */
  Sdk$SDKError getErrors(int index);
  int getErrorsCount();

  @Override
  boolean isInitialized();
}
