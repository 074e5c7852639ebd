// Stand-in for the Tape file queue that the Criteo SDK keeps its CSM metrics in, under the name the program's copy
// of Criteo's queue factory (app.metrics.CacheStore) uses: the converter type its element converter implements.
// The stand-in SDK keeps no queue file.

package storage;

public class ObjectFile {
    public interface Converter<T> {
    }
}
