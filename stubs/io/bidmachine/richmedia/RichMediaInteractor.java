// Stand-in for the BidMachine SDK's RichMediaInteractor: the controls of a rich-media ad.

package io.bidmachine.richmedia;

public interface RichMediaInteractor {
    void mute();

    void unmute();

    void pause();

    void resume();
}
