// Stand-in for the Firebase encoders' data encoder type (renamed encoding.DataEncoder), as Crashlytics' JSON transform
// holds one; nothing here encodes.

package encoding;

public interface DataEncoder {
}
