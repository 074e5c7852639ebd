// Stand-in for the Amazon Fling SDK's remote player error (package renamed remote): its kind and message.

package remote;

public class PlayerException extends Exception {
    public ErrorType type;
    public String message;

    public PlayerException(ErrorType type, String message) {
        super(message);
        this.type = type;
        this.message = message;
    }
}
