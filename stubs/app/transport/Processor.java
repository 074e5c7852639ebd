// Stand-in for the WhisperLink SDK's service processor type (package renamed app.transport), which a hosted service
// creates for incoming calls. The stand-in host takes no calls.

package app.transport;

public interface Processor {
}
