// Stand-in for the BidMachine SDK's RichMediaRequest. Callers only name the type.

package io.bidmachine.richmedia;

public class RichMediaRequest {
}
