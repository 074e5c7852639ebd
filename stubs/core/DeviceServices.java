// Stand-in for the Facebook SDK's Graph API response, which the program names core.DeviceServices
// (GraphRequest.u2bc_2 and GraphRequest.Callback callbacks take it): the request's error (null when it succeeded)
// and the reply's JSON object. The stand-in SDK makes no Graph request, so none is made.

package core;

import org.json.JSONObject;

public class DeviceServices {
    public Object error;
    public JSONObject jsonObject;
}
