// Stand-in for the BidMachine SDK's Executable: a step run with one value.

package io.bidmachine;

public interface Executable {
    void execute(Object value);
}
