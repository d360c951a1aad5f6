// Stand-in for the crypto library's parsed key message type.
package unnamed;

public interface KeyMessage {
}
