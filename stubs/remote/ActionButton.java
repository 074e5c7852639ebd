// Stand-in for the Amazon Fling SDK's remote player status (package renamed remote): its state, error kind and the
// flags the adapter reads (previous and next available).

package remote;

public class ActionButton {
    public AdState state;
    public ErrorKind errorKind;
    public boolean[] flags = new boolean[2];
}
