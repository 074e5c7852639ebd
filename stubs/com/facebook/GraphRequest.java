// Stand-in for the Facebook SDK's GraphRequest, with its callbacks Callback and u2bc_2 (the name the callers use). Both
// take a Graph API response, a type that the program names under its own names (core.DeviceServices, api.ApiResponse);
// u2bc_2's step ʻ takes core.DeviceServices. Callback's method is not declared here.

package com.facebook;

public final class GraphRequest {
    public interface Callback {
    }

    public interface u2bc_2 {
        void ʻ(core.DeviceServices response);
    }
}
