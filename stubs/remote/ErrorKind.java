// Stand-in for the Amazon Fling SDK's remote player status conditions (package renamed remote).

package remote;

public enum ErrorKind {
    KIND_1, KIND_2, KIND_3, KIND_4
}
