// Stand-in for the Amazon Fling SDK's remote player states (package renamed remote), in the order the adapter maps
// them to status codes 1 to 7.

package remote;

public enum AdState {
    STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6, STATE_7
}
