// Stand-in for the Facebook SDK's GraphRequest, with its callbacks Callback and u2bc_2 (the name the callers use). Both
// take a Graph API response, a type that the program named under several names (core.DeviceServices, api.ApiResponse, app.graph.DeviceServices);
// u2bc_2's step ʻ and Callback's onCompleted take core.DeviceServices. No request is ever made, so neither is called.

package com.facebook;

public final class GraphRequest {
    public interface Callback {
        void onCompleted(core.DeviceServices response);
    }

    public interface u2bc_2 {
        void ʻ(core.DeviceServices response);
    }
}
