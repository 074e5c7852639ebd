/*
 * Unchecked exception for player errors that carries both a message and the underlying cause.
 */
package splayer.player.error;

/**
 * 播放器运行时异常 Splayer Runtime Exception
 */
public final class SPlayerException extends RuntimeException {

    public SPlayerException(String s, Throwable throwable) {
        super(s, throwable);
    }

}
