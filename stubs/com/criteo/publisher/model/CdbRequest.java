// Stand-in for the Criteo SDK's CdbRequest, a bid request, with its obfuscated fields: ʻ, the request id, and ʻʽ,
// the profile id. The stand-in SDK sends no bid request, so it makes none.

package com.criteo.publisher.model;

public abstract class CdbRequest {
    public String ʻ;
    public int ʻʽ;
}
