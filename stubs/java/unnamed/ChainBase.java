// Stand-in for the chain builder base: an order and the parts added, in sequence.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChainBase {
    public int order;
    public final List<ChainBase> parts = new ArrayList<>();

    public void setOrder(int order) {
        this.order = order;
    }

    public ChainBase add(ChainBase part) {
        parts.add(part);
        return this;
    }
}
