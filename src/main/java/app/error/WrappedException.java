/*
 * Unchecked exception that carries a CodedException as its cause, so a checked coded error can
 * travel as a runtime one.
 */
package app.error;

public final class WrappedException extends RuntimeException {

    private static final long serialVersionUID = -6468967874576651628L;

    public WrappedException(CodedException e) {
        super(e);
    }
}
