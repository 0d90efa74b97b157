// Replaces it.sauronsoftware.jave.EncoderException of the JAVE library (not served by any registry under
// this package). Written from its callers: thrown when an encoding fails.
package it.sauronsoftware.jave;

public class EncoderException extends Exception {

    private static final long serialVersionUID = 1L;

    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
