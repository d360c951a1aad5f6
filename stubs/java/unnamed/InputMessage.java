// Stand-in for the streaming library's input message type.
package unnamed;

public interface InputMessage {
}
