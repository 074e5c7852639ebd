// Stand-in for the BidMachine SDK's ContextProvider. Callers only name the type.

package io.bidmachine;

public interface ContextProvider {
}
