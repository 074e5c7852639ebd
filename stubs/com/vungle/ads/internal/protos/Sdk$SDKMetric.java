// Stand-in for the Vungle SDK's protobuf message Sdk.SDKMetric (named Sdk$SDKMetric by the callers): an SDK metric
// report. Callers only name the type.

package com.vungle.ads.internal.protos;

public final class Sdk$SDKMetric {
}
