// Stand-in for the BidMachine SDK's RichMediaRequest.

package io.bidmachine.richmedia;

public class RichMediaRequest {}
