// Stand-in for the crypto library's key data record type.
package unnamed;

public interface KeyDataRecord {
}
