// Stand-in for the Chartboost SDK's task result sink, which the program names app.qos.ResultSink:
// Chartboost's step o1.a hands it a finished task's result (app.cast2.ResultHandler.onSuccess).
// The stand-in SDK runs no such task.

package app.qos;

public interface ResultSink {
}
