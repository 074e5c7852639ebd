// Stand-in for the Amazon Fling SDK's remote media info (package renamed remote): a key and its value.

package remote;

public class MediaInfo {
    public String key;
    public String value;
}
