// Stand-in for Connect SDK's LG Cast UDPStreaming: the UDP sender of a screen share. Its steps (lambda bodies) do
// nothing here, as no stream is ever opened.

package com.connectsdk.service.webos.lgcast.common.streaming;

public class UDPStreaming {
    public static void ʻ(UDPStreaming streaming) {
    }

    public static void ʼ(UDPStreaming streaming) {
    }
}
