// Stand-in for the streaming library's response type.
package unnamed;

public interface StreamResponse {
}
