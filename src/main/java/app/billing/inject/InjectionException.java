/*
 * Unchecked exception for injection failures, carrying only a message.
 */
package app.billing.inject;

public class InjectionException extends RuntimeException {


    public InjectionException(String message) {
        super(message);
    }


}
