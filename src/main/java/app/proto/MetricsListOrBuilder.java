/*
 * Read access to a protobuf-lite message's repeated SDK metric field, as the whole list, one entry
 * by index, or a count.
 */
package app.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.vungle.ads.internal.protos.Sdk$SDKMetric;

import java.util.List;

public interface MetricsListOrBuilder extends MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  List<Sdk$SDKMetric> getMetricsList();
  /**
   * The index must lie below getMetricsCount().
   */
  Sdk$SDKMetric getMetrics(int index);
  int getMetricsCount();

  @Override
  boolean isInitialized();
}
