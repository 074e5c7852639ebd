// Stand-in for the BidMachine SDK's RichMediaInteractor.

package io.bidmachine.richmedia;

public interface RichMediaInteractor {}
