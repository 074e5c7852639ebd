// Stand-in for the Vungle SDK's protobuf message Sdk.SDKError (named Sdk$SDKError by the callers): an SDK error
// report. Callers only name the type.

package com.vungle.ads.internal.protos;

public final class Sdk$SDKError {
}
