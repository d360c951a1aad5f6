// Stand-in for the chain builder's link part.
package unnamed;

public class ChainLink extends ChainBase {
}
