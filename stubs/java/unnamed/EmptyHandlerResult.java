// Stand-in for the streaming library's empty handler result.
package unnamed;

public final class EmptyHandlerResult implements HandlerResult {
}
