// Stand-in for the Facebook SDK's Graph API response, which the program names core.DeviceServices
// (GraphRequest.u2bc_2 callbacks take it). The stand-in SDK makes no Graph request, so none is made.

package core;

public class DeviceServices {
}
