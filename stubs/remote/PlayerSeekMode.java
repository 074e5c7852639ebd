// Stand-in for the Amazon Fling SDK's seek modes (package renamed remote).

package remote;

public enum PlayerSeekMode {
    ABSOLUTE,
    RELATIVE
}
