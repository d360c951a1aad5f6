// Stand-in for the services runtime's callback context type.
package unnamed;

public class CallbackContext {
}
