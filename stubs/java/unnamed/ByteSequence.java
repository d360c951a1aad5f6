// Stand-in for the crypto library's byte string type.
package unnamed;

public interface ByteSequence {
}
