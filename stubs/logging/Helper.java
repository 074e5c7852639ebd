// Stand-in for the Criteo SDK's console log handler (renamed logging.Helper), which its logger factory makes lazily
// (ad.config.LazyProvider). No member of it is called here.

package logging;

public final class Helper {
}
