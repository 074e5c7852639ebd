// Stand-in for the Facebook SDK's GraphRequest, with its callbacks Callback and u2bc_2 (the name the callers use). Both
// take a Graph API response, a type that the program names under its own names (core.DeviceServices, api.ApiResponse)
// and the stand-in does not hold, so their methods are not declared here.

package com.facebook;

public final class GraphRequest {
    public interface Callback {
    }

    public interface u2bc_2 {
    }
}
