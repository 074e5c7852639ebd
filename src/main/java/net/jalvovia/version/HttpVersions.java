/*
 * ProtocolVersion subclass whose static block constructs the 0.9, 1.0 and 1.1 versions, with the
 * 1.1 instance kept in HTTP_1_1.
 */
package net.jalvovia.version;

public final class HttpVersions extends ProtocolVersion
{
    private static final long serialVersionUID = -5856653513894415344L;

    /**
     * HTTP/1.1
     */
    public static final HttpVersions HTTP_1_1;

    static
    {
        new HttpVersions(0, 9);
        new HttpVersions(1, 0);
        HTTP_1_1 = new HttpVersions(1, 1);
    }
    
    public HttpVersions(int major, int minor)
    {
        super(major, minor);
    }
}
