// Stand-in for the Amazon Fling SDK's remote player error kinds (package renamed remote).

package remote;

public enum ErrorType {
    ILLEGAL_ARGUMENT,
    ILLEGAL_STATE,
    IO
}
