// Stand-in for the IAB MRAID library's task that sends the ad view's state to its script (named
// whisper.mraid.OwnerTask in the program). With no MRAID ad loaded it has nothing to send.
package whisper.mraid;

public class OwnerTask implements Runnable {
    public final AdView2 owner;

    public OwnerTask(AdView2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
