/*
 * Contract for one key type: names its key class and type URL, parses serialized keys, and builds
 * primitives or key data records from them.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyHandler {
    Class getKeyClass();

    String getKeyTypeUrl();

    Object createPrimitive(ByteSequence primitiveSet);

    Object createPrimitiveFromMessage(KeyMessage keyMessage) throws GeneralSecurityException;

    KeyMessage parseKey(ByteSequence input) throws GeneralSecurityException;

    KeyDataRecord createKeyData(ByteSequence serializedKey) throws GeneralSecurityException;
}
