// Stand-in for the ads SDK's component type.
package unnamed;

public class BaseComponent {
}
