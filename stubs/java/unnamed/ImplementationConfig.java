// Stand-in for the library's implementation config type.
package unnamed;

public class ImplementationConfig {
}
