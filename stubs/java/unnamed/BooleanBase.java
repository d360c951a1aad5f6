// Stand-in for the chain builder's ordered part.
package unnamed;

public class BooleanBase extends ChainBase {
    public BooleanBase(int order) {
        setOrder(order);
    }
}
