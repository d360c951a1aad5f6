/*
 * Builds a fixed chain when constructed: it sets the order to 1, then appends three links in
 * sequence.
 */
package unnamed;

public class ChainedBuilder extends ChainBase {

  public ChainedBuilder() {
    initChain();
  }

  public final void initChain() {
    setOrder(1);
    add(new BooleanBase(2))
      .add(new ChainLink())
      .add(new BooleanBase(1));
  }
}
