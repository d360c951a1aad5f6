/*
 * Checked IOException subtype that carries only a message describing a decoding failure.
 */
package unnamed;

import java.io.IOException;

public final class DecodingException extends IOException {
    private static final long serialVersionUID = 1;

    public DecodingException(String str) {
        super(str);
    }
}
