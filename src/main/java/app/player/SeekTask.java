/*
 * Seeks the session's player and does nothing if it has none. A position of 0 or below, such as
 * -1, goes to the default position; a positive value goes to seekTo in milliseconds.
 */
package app.player;

public final class SeekTask implements Runnable {

  public final VideoPlayer2 session;
  public final long position;

  public SeekTask(VideoPlayer2 session, long l) {
    this.session = session; this.position = l;
  }

  @Override
  public final void run()  {
    VideoPlayer2 session = this.session;
    long l = position; {
      if(session.player == null) {
        return;
      }
      if(l <= 0) {
        session.player.seekToDefaultPosition();
      } else {
        session.player.seekTo(l);
      }
    };
  }
}
