// Stand-in for the WhisperLink SDK's registrar callback processor type (package renamed transport), which a registrar
// listener creates for incoming events. The stand-in host takes no calls.

package transport;

public interface Processor {
}
