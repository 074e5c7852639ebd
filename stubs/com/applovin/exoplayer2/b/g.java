// Stand-in for the audio renderer's event listener of AppLovin's bundled player (com.applovin.exoplayer2.b.g) and its
// event dispatcher g.a, with the one step the program's merged runnable calls. The bundled player is not rebuilt:
// the step tells no listener.
package com.applovin.exoplayer2.b;

public interface g {
    final class a {
        public static void ʻʼʽ(a dispatcher, String decoderName) {
        }
    }
}
