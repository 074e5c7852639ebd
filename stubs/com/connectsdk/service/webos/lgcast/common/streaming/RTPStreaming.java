// Stand-in for Connect SDK's LG Cast RTPStreaming: the RTP sender of a screen share. Its steps (lambda bodies) do
// nothing here, as no stream is ever opened.

package com.connectsdk.service.webos.lgcast.common.streaming;

import java.util.concurrent.CountDownLatch;

public class RTPStreaming {
    public static void ʻ(RTPStreaming streaming, CountDownLatch latch) {
    }

    public static void ʼ(RTPStreaming streaming, CountDownLatch latch) {
    }
}
