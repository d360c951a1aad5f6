// Stand-in for the streaming library's handler result type.
package unnamed;

public interface HandlerResult {
}
